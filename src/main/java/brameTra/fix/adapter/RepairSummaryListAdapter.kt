/*
 * Binds one RepairSummaryListBean per row, showing the company name beside four per-company
 * vehicle counts: faulty, repaired, repairMoreTwo and newly installed.
 */
package brameTra.fix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.RepairSummaryListBean

import net.peldevia.bsms.R

/**
 * 维修统计列表
 */
class RepairSummaryListAdapter :
    BaseQuickAdapter<RepairSummaryListBean, BaseViewHolder>(R.layout.item_repair_summary_list) {
    override fun convert(holder: BaseViewHolder, item: RepairSummaryListBean) {
        // Each count goes through toString() so that setText receives text; a bare Int would go to
        // the overload that reads it as a string resource id.
        holder.setText(R.id.tv_company_name, item.company)
            .setText(R.id.tv_new_add, item.faultCarNumber.toString())
            .setText(R.id.tv_have_repair, item.repairedCarNumber.toString())
            .setText(R.id.tv_repair_much, item.repairMoreTwo.toString())
            .setText(R.id.tv_new_install, item.newInstallCount.toString())
    }
}
