/*
 * Shows labels with a type name and an on/off switch image. Taps on the switch arrive as child
 * clicks, and updateItem flips the stored status.
 */
package com.dorrora.inventory.adapter

import com.dorrora.inventory.R
import com.dorrora.inventory.model.LabelDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SupplierLabelAdapter : BaseQuickAdapter<LabelDetailBean, BaseViewHolder>(R.layout.item_supplier_label),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.img_switch)
    }

    override fun convert(holder: BaseViewHolder, item: LabelDetailBean) {
        // labelType 1 and 2 map to names. Any other value shows an empty type.
        val type = when (item.labelType) {
            1 -> context.getString(R.string.text_8_12_18)
            2 -> context.getString(R.string.customer)
            else -> ""
        }
        holder.setText(R.id.tv_name, item.labelName)
            .setText(R.id.tv_type, type)
            .setImageResource(
                R.id.img_switch,
                if (item.status == 1) R.mipmap.icon_switch_on else R.mipmap.icon_switch_off
            )
    }

    fun updateItem(position: Int, status: Int) {
        // Stores the opposite of the given status: 1 becomes 0, and any other value becomes 1. The
        // caller passes the item's current status.
        data[position].status = if (status == 1) 0 else 1
        notifyItemChanged(position)
    }

}
