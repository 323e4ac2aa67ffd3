/*
 * Binds only the serial number of each StockOutSerialBean into its row. The list's data and its
 * item clicks are left to BaseQuickAdapter and the screen that uses this adapter.
 */
package com.dorrora.inventory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.inventory.R
import com.dorrora.inventory.model.StockOutSerialBean

/**
 * The serial numbers under one batch of a stock-in or stock-out voucher; a long press on a row
 * lets the screen remove it.
 */
class BatchAndSerialChildList2Adapter :
    BaseQuickAdapter<StockOutSerialBean, BaseViewHolder>(R.layout.item_batch_and_serial_list_child) {
    override fun convert(holder: BaseViewHolder, item: StockOutSerialBean) {
        holder.setText(R.id.tv_serial_num, item.serialNumber)
    }
}
