/*
 * Shows each StockOutBean's supplier in tv_supplier_name, reusing SupplierSelectSingleAdapter's
 * layout. The stock and quantity fields held in the bean are not shown in the row.
 */
package com.dorrora.inventory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.inventory.model.StockOutBean
import net.peldevia.bsms.R

/**
 * Rows of the stock-out supplier picker: the supplier whose stock is taken; a tap picks it.
 */
class SupplierSelectOutAdapter :
    BaseQuickAdapter<StockOutBean, BaseViewHolder>(R.layout.item_supplier_select_single) {
    override fun convert(holder: BaseViewHolder, item: StockOutBean) {
        holder.setText(R.id.tv_supplier_name, item.supplier)
    }
}
