/*
 * Loads each string item as an image into the row's ImageView through Coil's shared image loader.
 */
package brameTra.fix.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class HelpExamplePicAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_help_example_pic) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val imageView = helper.getView<ImageView>(R.id.pic)
        val picLoader = imageView.context
        val imageLoader = Coil.imageLoader(picLoader);
        val imgRequest = ImageRequest.Builder(picLoader).data(item).target(imageView).build();
        // enqueue returns at once and the image appears when the request finishes, so convert
        // never blocks on loading.
        imageLoader.enqueue(imgRequest);
    }
}
