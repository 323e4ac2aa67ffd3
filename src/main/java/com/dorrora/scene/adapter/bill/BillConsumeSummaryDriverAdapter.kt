/*
 * Binds one summary row per driver, showing the driver's name and the noteNums count turned into
 * text with toString; LoadMoreModule opts the adapter into the library's paged loading.
 */
package com.dorrora.scene.adapter.bill

import com.dorrora.scene.R
import com.dorrora.scene.model.BillConsumeSummaryDriverBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BillConsumeSummaryDriverAdapter : BaseQuickAdapter<BillConsumeSummaryDriverBean, BaseViewHolder>(R.layout.item_bill_consume_summary_driver), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BillConsumeSummaryDriverBean) {
        holder.setText(R.id.tv_driver, item.name)
            .setText(R.id.tv_ticket_num, item.noteNums.toString())
    }

}
