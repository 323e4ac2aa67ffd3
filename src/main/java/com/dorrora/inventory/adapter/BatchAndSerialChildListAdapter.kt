/*
 * Uses the same row layout as BatchAndSerialChildList2Adapter but takes SerialListBean.SubList
 * items. Each row shows only the item's serial number, and no listener is set here.
 */
package com.dorrora.inventory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.inventory.R
import com.dorrora.inventory.model.SerialListBean

/**
 * The serial numbers returned under one batch of a return voucher.
 */
class BatchAndSerialChildListAdapter :
    BaseQuickAdapter<SerialListBean.SubList, BaseViewHolder>(R.layout.item_batch_and_serial_list_child) {
    override fun convert(holder: BaseViewHolder, item: SerialListBean.SubList) {
        holder.setText(R.id.tv_serial_num, item.serialNumber)
    }
}
