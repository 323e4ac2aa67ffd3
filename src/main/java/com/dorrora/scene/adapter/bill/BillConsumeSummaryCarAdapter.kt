/*
 * Binds one summary row per car, showing its name and its noteNums count turned into text with
 * toString; LoadMoreModule opts the adapter into the library's paged loading.
 */
package com.dorrora.scene.adapter.bill

import com.dorrora.scene.R
import com.dorrora.scene.model.BillConsumeSummaryCarBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BillConsumeSummaryCarAdapter : BaseQuickAdapter<BillConsumeSummaryCarBean, BaseViewHolder>(R.layout.item_bill_consume_summary_car), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BillConsumeSummaryCarBean) {
        holder.setText(R.id.tv_car_num, item.name)
            .setText(R.id.tv_ticket_num, item.noteNums.toString())
    }

}
