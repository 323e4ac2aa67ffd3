/*
 * Binds each ApprovalBatchBean into item_approval_batch, showing approverModelName in tv_title and
 * approverModelDisplay in tv_name. The tv_title id comes from the com.dorrora.maintain resources.
 */
package brameTra.fix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.ApprovalBatchBean

import net.peldevia.bsms.R

class ApprovalBatchAdapter : BaseQuickAdapter<ApprovalBatchBean, BaseViewHolder>(R.layout.item_approval_batch) {
    override fun convert(holder: BaseViewHolder, item: ApprovalBatchBean) {
        holder.setText(com.dorrora.maintain.R.id.tv_title,item.approverModelName)
            .setText(R.id.tv_name,item.approverModelDisplay)
    }
}
