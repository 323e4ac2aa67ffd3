/*
 * Shows each fault type of a summary as one label: the type followed by its repeat count in
 * brackets. For example, a count of 3 gives the type then "(3)".
 */
package brameTra.fix.adapter

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.RepairSummaryBean
import net.peldevia.bsms.R

class RepairsSummaryChildAdapter :
    BaseQuickAdapter<RepairSummaryBean.FaultList, BaseViewHolder>(R.layout.item_repair_summary_child) {

    override fun convert(holder: BaseViewHolder, item: RepairSummaryBean.FaultList) {
        holder.setText(R.id.tv_text, StringUtil.contact(item.type,"(", item.repeatCount.toString(),")"))
    }
}
