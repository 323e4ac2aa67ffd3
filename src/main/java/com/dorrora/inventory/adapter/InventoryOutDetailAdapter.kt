/*
 * Shows one stock-out record per row in the same shape as the stock-in detail adapter, with
 * outNumber, sellingPrice and a customer in place of a supplier.
 */
package com.dorrora.inventory.adapter

import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.model.InventoryOutDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InventoryOutDetailAdapter :
    BaseQuickAdapter<InventoryOutDetailBean, BaseViewHolder>(R.layout.item_inventory_out_detail) {
    override fun convert(holder: BaseViewHolder, item: InventoryOutDetailBean) {
        // The selling price is moneyUnitSymbol followed by sellingPrice's toString output, joined
        // via StringUtil.contact.
        holder.setText(R.id.tv_time, item.modifyTime)
            .setText(R.id.tv_opera_person, item.createUserName)
            .setText(R.id.tv_num, item.outNumber.toString())
            .setText(R.id.tv_out_price, StringUtil.contact(moneyUnitSymbol(), item.sellingPrice.toString()))
            .setText(R.id.tv_warehouse, item.warehouseName)
            .setText(R.id.tv_customer_name, item.customerName)
    }
}
