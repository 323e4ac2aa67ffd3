/*
 * Binds one entry of a feedback category: its icon loads asynchronously through Coil from
 * item.icon and its title fills tv_name. Item clicks are attached by HelpFeedbackAdapter, not
 * here.
 */
package brameTra.fix.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.HelpFeedbackBean
import net.peldevia.bsms.R

class HelpFeedbackChildAdapter : BaseQuickAdapter<HelpFeedbackBean.Content, BaseViewHolder>(R.layout.item_help_feedback_child){
    override fun convert(helper: BaseViewHolder, item: HelpFeedbackBean.Content) {
        val icon = helper.getView<ImageView>(R.id.img_icon)
        val imageLoader = Coil.imageLoader(icon.context);
        val imgRequest = ImageRequest.Builder(icon.context).data(item.icon).target(icon).build();
        imageLoader.enqueue(imgRequest);

        helper.setText(R.id.tv_name,item.titleShow)
    }
}
