/*
 * Shows fences as checkable rows with their over-speed limit and supports bulk selection, counting
 * and pinyin search. Check state lives on the EnclosureSpeedSelectBean objects that the search
 * source from appendList and the shown data both hold, so it survives filtering. The filter reads
 * only that source and replaces data, so appendList must come first, and the selection helpers
 * then cover only the rows currently shown.
 */
package brameTra.fix.adapter.enclosure

import android.widget.Filter
import android.widget.Filterable
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.EnclosureSpeedSelectBean
import net.peldevia.bsms.R

class EnclosureSpeedSelectAdapter: BaseQuickAdapter<EnclosureSpeedSelectBean, BaseViewHolder>(R.layout.item_enclosure_speed_select),Filterable{
    override fun convert(holder: BaseViewHolder, item: EnclosureSpeedSelectBean) {
        // Zero overSpeed hides tv_speed; otherwise overSpeed=80 gives the pieces 80 and km/h.
        holder.setImageResource(R.id.img,if (item.isChecked) R.mipmap.icon_common_select else R.mipmap.icon_common_select_not)
            .setText(R.id.tv_name,item.fenceName)
            .setGone(R.id.tv_speed,item.overSpeed==0)
            .setText(R.id.tv_speed, StringUtil.contact(item.overSpeed.toString(),"km/h"))
    }

    /**
     * 全选
     * @param select true 全不选 false 全选
     */
    fun allSelect(select:Boolean){
        // Stores the inverse of select, so allSelect(true) clears every visible row and
        // allSelect(false) checks them all.
        data.forEach {
            it.isChecked = !select
        }
        notifyDataSetChanged()
    }

    fun getSelectList():List<EnclosureSpeedSelectBean>{
        return data.filter { it.isChecked }
    }

    fun getSelectNum():Int{
        return data.filter { it.isChecked }.size
    }

    fun getTotal():Int{
        return data.size
    }

    fun isAllSelect():Boolean{
        // Returns true for an empty list, since no row is unchecked.
        data.forEach {
            if(it.isChecked.not()) return false
        }
        return true
    }

    fun updateItem(position: Int, isChecked: Boolean){
        // Writes the inverse of the passed flag; callers pass the row's current state to flip it.
        data[position].isChecked = !isChecked
        notifyItemChanged(position)
    }

    private var mSourceList :ArrayList<EnclosureSpeedSelectBean> = ArrayList()

    fun appendList(list: List<EnclosureSpeedSelectBean>) {
        // The list must be an ArrayList at runtime; the instance is kept, not copied.
        mSourceList = list as ArrayList<EnclosureSpeedSelectBean>
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // Case-sensitive substring match on pinYinName, which must be non-null once the
                // query is non-empty; an empty query reuses the source list itself.
                val tempList: ArrayList<EnclosureSpeedSelectBean> = if (charString.isEmpty()) {
                    mSourceList
                }else{
                    val  listResult =
                        ArrayList<EnclosureSpeedSelectBean>()
                    for (list in mSourceList) {
                        if (list.pinYinName!!.contains(charString)
                        ) {
                            listResult.add(list)
                        }
                    }
                    listResult
                }
                val filterResults = FilterResults()
                filterResults.values = tempList
                return filterResults
            }

            @Suppress("INVISIBLE_SETTER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                data = filterResults.values as ArrayList<EnclosureSpeedSelectBean>
                notifyDataSetChanged()
            }
        }
    }
}
