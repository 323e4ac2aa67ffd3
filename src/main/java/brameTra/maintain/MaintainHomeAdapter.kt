/*
 * Binds each function entry into an item_maintain_home grid cell. Coil loads the icon
 * asynchronously into the cell's image view, and the name and optional number are set as text.
 */
package brameTra.maintain

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.dorrora.maintain.modei.MaintainHomeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class MaintainHomeAdapter :
    BaseQuickAdapter<MaintainHomeBean.ItemInfos, BaseViewHolder>(R.layout.item_maintain_home) {
    override fun convert(holder: BaseViewHolder, item: MaintainHomeBean.ItemInfos) {
        val view = holder.getView<ImageView>(R.id.img_func)
        val icon = item.icon
        Coil.imageLoader(view.context).enqueue(
            ImageRequest.Builder(view.context).data(icon).target(view).build()
        )
        // When value is null or empty, the number view is hidden, but setText still runs on it.
        holder.setText(R.id.tv_name, item.name)
            .setGone(com.dorrora.maintain.R.id.tv_num, item.value.isNullOrEmpty())
            .setText(com.dorrora.maintain.R.id.tv_num, item.value)
    }
}
