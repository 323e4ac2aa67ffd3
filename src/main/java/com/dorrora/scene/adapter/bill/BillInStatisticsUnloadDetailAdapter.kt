/*
 * Binds one unload statistics detail row, showing paramName in the date label and buyNums as the
 * ticket count; the per-date detail adapter uses the same bean but places paramName in an unload
 * name label.
 */
package com.dorrora.scene.adapter.bill

import com.dorrora.scene.R
import com.dorrora.scene.model.BillInStatisticsDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BillInStatisticsUnloadDetailAdapter : BaseQuickAdapter<BillInStatisticsDetailBean, BaseViewHolder>(R.layout.item_bill_in_statistics_unload_detail), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BillInStatisticsDetailBean) {
        holder.setText(R.id.tv_date, item.paramName.toString())
            .setText(R.id.tv_unload_ticket_num, item.buyNums.toString())
    }

}
