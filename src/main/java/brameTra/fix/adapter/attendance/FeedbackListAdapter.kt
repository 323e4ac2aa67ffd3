/*
 * Lists feedback entries in item_feedback_list rows, putting only each entry's title into
 * tv_feedback; initial data is null, so the list starts empty.
 */
package brameTra.fix.adapter.attendance

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.FeedbackListBean

import net.peldevia.bsms.R

class FeedbackListAdapter : BaseQuickAdapter<FeedbackListBean, BaseViewHolder>
    (R.layout.item_feedback_list, null) {
    override fun convert(holder: BaseViewHolder, item: FeedbackListBean) {
        holder.setText(R.id.tv_feedback,item.title)
    }
}
