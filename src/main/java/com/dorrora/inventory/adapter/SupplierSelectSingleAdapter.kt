/*
 * Fills each row of item_supplier_select_single, a layout SupplierSelectOutAdapter also uses, with
 * the SupplierBean's supplier field. Nothing else of the bean is bound.
 */
package com.dorrora.inventory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.common.model.SupplierBean
import net.peldevia.bsms.R

/**
 * Rows of the single-supplier picker: the supplier name; a tap picks it.
 */
class SupplierSelectSingleAdapter :
    BaseQuickAdapter<SupplierBean, BaseViewHolder>(R.layout.item_supplier_select_single) {
    override fun convert(holder: BaseViewHolder, item: SupplierBean) {
        holder.setText(R.id.tv_supplier_name, item.supplier)
    }
}
