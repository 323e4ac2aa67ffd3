/*
 * Binds one menu entry inside a live card's grid: an icon loaded with animation through ImageLoad,
 * plus name and value text. LiveAdapter creates a new instance of this adapter for each card it
 * binds and supplies its entries.
 */
package brameTra.fix.ui.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.imageLoader.ImageLoad
import brameTra.fix.model.HomeLiveListBean
import net.peldevia.bsms.R

class LiveMenuAdapter : BaseQuickAdapter<HomeLiveListBean.Menu, BaseViewHolder>(R.layout.item_live_menu) {
    override fun convert(holder: BaseViewHolder, item: HomeLiveListBean.Menu) {
        val imgIcon = holder.getView<ImageView>(R.id.img_icon)
        ImageLoad.loadImageWithAnimation(context,imgIcon, item.icon)
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_value, item.value)
    }
}
