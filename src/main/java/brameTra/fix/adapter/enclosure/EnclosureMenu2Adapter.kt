/*
 * Shows fence menu entries, each as an icon image and a name.
 */
package brameTra.fix.adapter.enclosure

import coil.imageLoader
import coil.request.ImageRequest
import com.dorrora.common.ext.getFenceIconByKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.FenceManagerBean
import net.peldevia.bsms.R
import android.widget.ImageView

class EnclosureMenu2Adapter :
    BaseQuickAdapter<FenceManagerBean.DisplayItemInfos, BaseViewHolder>(
        R.layout.item_enclosure_menu,
        null
    ) {

    override fun convert(holder: BaseViewHolder, item: FenceManagerBean.DisplayItemInfos) {
        val iv = holder.getView<ImageView>(R.id.img)
        // getFenceIconByKey turns the item's icon key into the image source given to Coil.
        val url = getFenceIconByKey(item.icon)
        // enqueue loads asynchronously into iv, so the bind returns at once and the image appears
        // when the request finishes.
        iv.context.imageLoader.enqueue(
            ImageRequest.Builder(iv.context)
                .data(url)
                .target(iv).build()
        )
        holder.setText(R.id.tv_menu_name, item.name)
    }
}
