/*
 * Shows the chosen areas by name and can clear them or report their ids as one comma-separated
 * string.
 */
package brameTra.fix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.HomeFilterBean
import net.peldevia.bsms.R

class HomeAreaSelectAdapter : BaseQuickAdapter<HomeFilterBean, BaseViewHolder>(R.layout.item_home_area){
    override fun convert(helper: BaseViewHolder, item: HomeFilterBean) {
        helper.setText(R.id.tv_text,item.name)
    }

    fun removeAll(){
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Each id is prefixed with a comma and the leading comma is then dropped. For ids 3 and 7 the
     * builder holds ",3,7" and the method returns "3,7". An empty list returns "".
     */
    fun getAreaIds():String{
        val builder=StringBuilder()
        for (areaBean in data){
            builder.append(",")
                .append(areaBean.id)
        }
        var areaIds=builder.toString()
        if (areaIds.length>1){
            areaIds=areaIds.substring(1)
        }else{
            areaIds=""
        }
        return areaIds
    }
}
