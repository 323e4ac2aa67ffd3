/*
 * Fills the per-receiving-user bill-out statistics rows. The receiver name is shown after a label
 * read from a string resource, followed by the send, unload, send-times and recovery counts.
 */
package com.dorrora.scene.adapter.bill

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.BillOutStatisticsUserBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BillOutStatisticsUserAdapter : BaseQuickAdapter<BillOutStatisticsUserBean, BaseViewHolder>(R.layout.item_bill_out_statistics_user), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BillOutStatisticsUserBean) {
        // The label is read with context.getString at each bind, so it follows the current
        // resources. StringUtil.contact joins the label and the receiver name into one string.
        holder.setText(R.id.tv_receive_user, StringUtil.contact(context.getString(R.string.text_8_14_0_17), item.receiveUserName))
                .setText(R.id.tv_ticket_num, item.sendNums.toString())
                .setText(R.id.tv_unload_num, item.unloadCount.toString())
                .setText(R.id.tv_send_ticket_num, item.sendTimes.toString())
                .setText(R.id.tv_recovery_num, item.repoNums.toString())
    }
}
