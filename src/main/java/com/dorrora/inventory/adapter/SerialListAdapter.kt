/*
 * Writes each SerialListBean's batch number into tv_serial_num. The returned quantity and the
 * serial sub-list are not shown, and a null batch number leaves the text empty.
 */
package com.dorrora.inventory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.inventory.model.SerialListBean
import net.peldevia.bsms.R

/**
 * Rows of a returned-goods batch list: the batch number.
 */
class SerialListAdapter : BaseQuickAdapter<SerialListBean, BaseViewHolder>(R.layout.item_serial_list) {
    override fun convert(holder: BaseViewHolder, item: SerialListBean) {
        holder.setText(R.id.tv_serial_num, item.batchNumber)
    }
}
