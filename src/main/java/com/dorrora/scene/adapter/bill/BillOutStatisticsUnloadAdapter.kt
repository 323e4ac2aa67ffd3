/*
 * Renders bill-out statistics grouped by unload point, one bean per row, and implements
 * LoadMoreModule so later pages can be appended.
 */
package com.dorrora.scene.adapter.bill

import com.dorrora.scene.R
import com.dorrora.scene.model.BillOutStatisticsUnloadBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BillOutStatisticsUnloadAdapter : BaseQuickAdapter<BillOutStatisticsUnloadBean, BaseViewHolder>(R.layout.item_bill_out_statistics_unload), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BillOutStatisticsUnloadBean) {
        // Counts go through toString so the text overload of setText is used; BaseViewHolder also
        // has a setText overload that takes an Int string resource id.
        holder.setText(R.id.tv_unload_point, item.unloadName)
                .setText(R.id.tv_ticket_num, item.sendNums.toString())
                .setText(R.id.tv_receive_num, item.receiveUserCount.toString())
                .setText(R.id.tv_send_ticket_num, item.sendTimes.toString())
    }
}
