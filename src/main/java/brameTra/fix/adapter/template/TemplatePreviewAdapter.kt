/*
 * Shows a list of image sources given as strings, each loaded into the row's image through Coil
 * with corners rounded by 4 dp converted to pixels.
 */
package brameTra.fix.adapter.template

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.dorrora.common.utils.DpUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class TemplatePreviewAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_template_preview) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val img = holder.getView<ImageView>(R.id.img)
        val imageLoader = Coil.imageLoader(img.context)
        // The request is queued rather than run inline, so loading finishes after binding. The
        // rounding is applied to the loaded image before it is shown.
        val request = ImageRequest.Builder(img.context)
            .transformations(RoundedCornersTransformation(DpUtil.dp2px(4).toFloat()))
            .data(item)
            .target(img)
            .build()
        imageLoader.enqueue(request)
    }
}
