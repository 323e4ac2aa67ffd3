/*
 * Binds each inventory detail record to one row showing its warehouse, supplier and stock
 * quantity, and supports paged loading through the load-more module.
 */
package com.dorrora.inventory.adapter

import com.dorrora.common.utils.NumberUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.model.InventoryDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InventoryDetailAdapter :
    BaseQuickAdapter<InventoryDetailBean, BaseViewHolder>(R.layout.item_inventory_detail),
    LoadMoreModule {
    init {
        // Registering btn_refund lets a tap on it reach the adapter's child-click listener rather
        // than the row click.
        addChildClickViewIds(R.id.btn_refund)
    }

    override fun convert(holder: BaseViewHolder, item: InventoryDetailBean) {
        holder.setText(R.id.tv_warehouse_name, item.warehouseName)
            .setText(R.id.tv_supplier_name, item.supplierName)
            .setText(R.id.tv_goods_num, "${context.getString(R.string.text_9_0_0_842)}${
              NumberUtil.trimZero(item.inventory, "0")}${item.unitName}")
    }
}
