/*
 * Binds one summary row per unload point, showing its name and the noteNums count turned into text
 * with toString; LoadMoreModule opts the adapter into the library's paged loading.
 */
package com.dorrora.scene.adapter.bill

import com.dorrora.scene.R
import com.dorrora.scene.model.BillConsumeSummaryUnloadBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BillConsumeSummaryUnloadAdapter : BaseQuickAdapter<BillConsumeSummaryUnloadBean, BaseViewHolder>(R.layout.item_bill_consume_summary_unload), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BillConsumeSummaryUnloadBean) {
        holder.setText(R.id.tv_unload_point, item.name)
            .setText(R.id.tv_ticket_num, item.noteNums.toString())
    }

}
