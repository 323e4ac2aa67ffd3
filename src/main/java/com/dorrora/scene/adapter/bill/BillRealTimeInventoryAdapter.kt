/*
 * Shows real-time inventory rows. The first line names either the unload point or, when none is
 * set, the receiving user, and the row also shows the remaining note count and the last issue
 * time.
 */
package com.dorrora.scene.adapter.bill

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.BillRealTimeInventoryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BillRealTimeInventoryAdapter : BaseQuickAdapter<BillRealTimeInventoryBean, BaseViewHolder>(R.layout.item_bill_real_time_inventory), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BillRealTimeInventoryBean) {
        holder.setText(R.id.tv_unload_point,
                if (item.unloadName.isNullOrEmpty()) {
                    // When unloadName is null or empty, the row shows the user name behind a fixed
                    // "recipient" label. Otherwise it shows the unload name behind the
                    // string-resource label.
                    StringUtil.contact("领用人：", item.userName)
                } else {
                    StringUtil.contact(context.getString(R.string.text_8_14_0_06), item.unloadName)
                })
                .setText(R.id.tv_left_num, item.noteNums.toString())
                .setText(R.id.tv_send_time, StringUtil.contact("最后发放时间：", item.modifyTime))
    }

}
