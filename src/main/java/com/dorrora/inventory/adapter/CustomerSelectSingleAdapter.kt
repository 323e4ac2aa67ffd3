/*
 * Binds each customer in the list to a row of item_customer_select. Only the customer's name is
 * written, into tv_customer_name; no other field of the bean appears in the row.
 */
package com.dorrora.inventory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.common.model.CustomerBean
import net.peldevia.bsms.R

/**
 * Rows of the single customer picker: the customer name; a tap picks it.
 */
class CustomerSelectSingleAdapter : BaseQuickAdapter<CustomerBean, BaseViewHolder>(R.layout.item_customer_select) {
    override fun convert(holder: BaseViewHolder, item: CustomerBean) {
        holder.setText(R.id.tv_customer_name, item.name)
    }
}
