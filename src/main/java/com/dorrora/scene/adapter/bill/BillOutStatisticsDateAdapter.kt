/*
 * Binds each per-date bill-out statistics bean into one row, turning the send, receiving-user and
 * unload counts into strings for the four text views beside the send date.
 */
package com.dorrora.scene.adapter.bill

import com.dorrora.scene.R
import com.dorrora.scene.model.BillOutStatisticsDateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Because the adapter implements LoadMoreModule, BaseQuickAdapter gives it a load-more module, so
 * a paged list can append further date rows.
 */
class BillOutStatisticsDateAdapter : BaseQuickAdapter<BillOutStatisticsDateBean, BaseViewHolder>(R.layout.item_bill_out_statistics_date), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BillOutStatisticsDateBean) {
        holder.setText(R.id.tv_date, item.sendDate)
                .setText(R.id.tv_ticket_num, item.sendNums.toString())
                .setText(R.id.tv_receive_num, item.receiveUserCount.toString())
                .setText(R.id.tv_unload_ticket_num, item.unloadCount.toString())
    }
}
