/*
 * Fills each row of item_warehouse_select_single with the WarehouseBean's name in
 * tv_warehouse_name. The bean's other fields are left for the code that handles the row tap.
 */
package com.dorrora.inventory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.common.model.WarehouseBean
import net.peldevia.bsms.R

/**
 * Rows of the single-warehouse picker: the warehouse name; a tap picks it.
 */
class WarehouseSelectSingleAdapter :
    BaseQuickAdapter<WarehouseBean, BaseViewHolder>(R.layout.item_warehouse_select_single) {
    override fun convert(holder: BaseViewHolder, item: WarehouseBean) {
        holder.setText(R.id.tv_warehouse_name, item.name)
    }
}
