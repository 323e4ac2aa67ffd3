/*
 * Fills each row of item_batch_select with the batch number only. The batch's stock quantity and
 * serial sub-list stay in the BatchBean for the code that handles the tap.
 */
package com.dorrora.inventory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.inventory.model.BatchBean
import net.peldevia.bsms.R

/**
 * Rows of the batch picker: the batch number; a tap picks it.
 */
class SelectBatchAdapter : BaseQuickAdapter<BatchBean, BaseViewHolder>(R.layout.item_batch_select) {
    override fun convert(holder: BaseViewHolder, item: BatchBean) {
        holder.setText(R.id.tv_batch_num, item.batchNumber)
    }
}
