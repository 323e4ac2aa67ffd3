/*
 * Binds each FenceManagerBean.ItemInfos to a menu row, loading its icon asynchronously into the
 * img view with the shared Coil image loader and setting a text label.
 */
package brameTra.fix.adapter.enclosure

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.FenceManagerBean
import net.peldevia.bsms.R

class EnclosureMenuAdapter : BaseQuickAdapter<FenceManagerBean.ItemInfos, BaseViewHolder>(R.layout.item_enclosure_menu){
    override fun convert(holder: BaseViewHolder, item: FenceManagerBean.ItemInfos) {
        holder.getView<ImageView>(R.id.img).run {
            val icon = item.icon?.toString()
            Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(icon).target(this).build())
        }
        // A null or empty value shows the bare name; otherwise name=Gate and value=3 give a label
        // that StringUtil.contact builds from Gate, (, 3 and ).
        holder.setText(R.id.tv_menu_name,if (item.value.isNullOrEmpty()) item.name else  StringUtil.contact(item.name,"(",item.value,")"))
    }
}
