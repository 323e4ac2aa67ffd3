/*
 * Shows template preview images, sizing each row by the templateId given at construction and
 * loading each bean's res into the image with Coil.
 */
package brameTra.fix.adapter.template

import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import coil.Coil
import coil.request.ImageRequest
import com.dorrora.common.utils.DpUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.base.BaseContext
import brameTra.fix.model.InformationSelectBean
import net.peldevia.bsms.R

class TemplateAddPreviewAdapter(private var templateId: Int) :
    BaseQuickAdapter<InformationSelectBean, BaseViewHolder>(R.layout.item_template_add_preview) {
    override fun convert(holder: BaseViewHolder, item: InformationSelectBean) {
        val img = holder.getView<ImageView>(R.id.img)
        val llBox = holder.getView<LinearLayoutCompat>(R.id.ll_box)
        val params = img.layoutParams
        img.layoutParams = params
        // The image's own layout-params object gets the new height and is then also set on the
        // box, so both views share one params instance. Ids 5 and any value not listed leave the
        // sizes as inflated.
        when(templateId){
            1-> {
                params.height = DpUtil.dp2px(270)
                llBox.layoutParams = params
            }
            2,3,4->{
                params.height = BaseContext.dip2px(125f)
                llBox.layoutParams = params
            }
            6->{
                params.height = BaseContext.dip2px(90f)
                llBox.layoutParams = params
            }
        }
        // The load is queued, not run inline, so the picture appears after convert has returned.
        Coil.imageLoader(img.context)
            .enqueue(ImageRequest.Builder(img.context).data(item.res).target(img).build())
    }
}
