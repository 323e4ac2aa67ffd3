/*
 * Shows one stock-in record per row, with its time, operator, quantity, purchase price, warehouse
 * and supplier, and has no click handling or paging.
 */
package com.dorrora.inventory.adapter

import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.model.InventoryInDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InventoryInDetailAdapter :
    BaseQuickAdapter<InventoryInDetailBean, BaseViewHolder>(R.layout.item_inventory_in_detail) {
    override fun convert(holder: BaseViewHolder, item: InventoryInDetailBean) {
        // The price text is the symbol from moneyUnitSymbol joined via StringUtil.contact to
        // buyingPrice's toString output; the quantity is also shown with plain toString and no
        // formatting.
        holder.setText(R.id.tv_time, item.modifyTime)
            .setText(R.id.tv_opera_person, item.createUserName)
            .setText(R.id.tv_num, item.inNumber.toString())
            .setText(R.id.tv_in_price, StringUtil.contact(moneyUnitSymbol(), item.buyingPrice.toString()))
            .setText(R.id.tv_warehouse, item.warehouseName)
            .setText(R.id.tv_supplier_name, item.supplierName)
    }
}
