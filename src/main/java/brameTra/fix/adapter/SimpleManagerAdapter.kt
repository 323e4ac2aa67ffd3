/*
 * Binds each LiveBean to a row showing its value and name, with an icon loaded from the item's
 * icon reference when one is present.
 */
package brameTra.fix.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.imageLoader.ImageLoad
import brameTra.main.model.LiveBean
import net.peldevia.bsms.R

class SimpleManagerAdapter :
    BaseQuickAdapter<LiveBean, BaseViewHolder>(R.layout.item_simple_manager) {
    override fun convert(holder: BaseViewHolder, item: LiveBean) {
        holder.setText(R.id.tv_new_live_num, item.value)
            .setText(R.id.tv_new_live_name, item.name)
        // A null or empty icon falls back to the bundled default image, so a recycled row never
        // keeps the previous item's picture.
        if (!item.icon.isNullOrEmpty()) {
            ImageLoad.loadImageWithAnimation(context, holder.getView<ImageView>(R.id.iv_new_live_icon), item.icon)
        }else{
            holder.setImageResource(R.id.iv_new_live_icon, R.drawable.default_image)
        }
    }
}
