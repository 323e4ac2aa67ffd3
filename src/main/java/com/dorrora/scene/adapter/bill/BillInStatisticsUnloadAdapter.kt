/*
 * Binds one per-unload-point statistics row, showing the unload name and the bought ticket count,
 * each turned into text with toString; LoadMoreModule opts the adapter into the library's paged
 * loading.
 */
package com.dorrora.scene.adapter.bill

import com.dorrora.scene.R
import com.dorrora.scene.model.BillInStatisticsUnloadBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BillInStatisticsUnloadAdapter : BaseQuickAdapter<BillInStatisticsUnloadBean, BaseViewHolder>(R.layout.item_bill_in_statistics_unload), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BillInStatisticsUnloadBean) {
        holder.setText(R.id.tv_unload_name, item.unloadName.toString())
            .setText(R.id.tv_unload_ticket_num, item.buyNums.toString())
    }

}
