/*
 * Shows one image per row from a list of strings. Each string is passed to Coil as the request
 * data and loaded asynchronously into the row's ImageView through the shared image loader.
 */
package brameTra.fix.adapter.fixedassets

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class FixedAssetsPicAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fixed_assets_pic) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView: ImageView = holder.getView(com.dorrora.carapply.R.id.pic)
        val imageRequest = ImageRequest.Builder(imageView.context)
            .data(item)
            .target(imageView)
            .build()
        val imageLoader = Coil.imageLoader(imageView.context)
        imageLoader.enqueue(imageRequest)
    }
}
