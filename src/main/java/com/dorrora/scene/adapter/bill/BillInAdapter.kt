/*
 * Binds one ticket purchase record: the buy date joined after a "日期：" prefix by
 * StringUtil.contact, the unload point, ticket count, customer, creation time and remark. setGone
 * hides the remark view when the remark is null or empty and shows it otherwise, so a recycled row
 * never keeps the previous row's visibility.
 */
package com.dorrora.scene.adapter.bill

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.BillInBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BillInAdapter : BaseQuickAdapter<BillInBean, BaseViewHolder>(R.layout.item_bill_in), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BillInBean) {
        holder.setText(
            R.id.tv_time,
            StringUtil.contact("日期：", item.buyDate)
        )
            .setText(R.id.tv_unload_point, item.unloadName)
            .setText(R.id.tv_ticket_num, item.buyNums.toString())
            .setText(R.id.tv_customer, item.customerName)
            .setText(R.id.tv_buy_time, item.createTime)
            .setText(R.id.tv_remark, item.remark)
            .setGone(R.id.tv_remark, item.remark.isNullOrEmpty())
    }
}
