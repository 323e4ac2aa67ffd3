/*
 * Binds one per-date statistics row with the buy date, the unload count and the ticket count, both
 * counts turned into text with toString; LoadMoreModule opts the adapter into the library's paged
 * loading.
 */
package com.dorrora.scene.adapter.bill

import com.dorrora.scene.R
import com.dorrora.scene.model.BillInStatisticsDateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BillInStatisticsDateAdapter : BaseQuickAdapter<BillInStatisticsDateBean, BaseViewHolder>(R.layout.item_bill_in_statistics_date), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BillInStatisticsDateBean) {
        holder.setText(R.id.tv_date, item.buyDate)
            .setText(R.id.tv_unload_num, item.unloadNums.toString())
            .setText(R.id.tv_unload_ticket_num, item.buyNums.toString())
    }

}
