/*
 * Writes each label's name into its row by casting the row's root view to TextView. The row
 * layout's root must therefore be a TextView, or binding throws.
 */
package com.dorrora.inventory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.common.model.CustomerBean
import net.peldevia.bsms.R

/**
 * The labels a customer carries, shown as tags in its row.
 */
class CustomerLabelListAdapter : BaseQuickAdapter<CustomerBean.LabelSimpleInfoList, BaseViewHolder>(R.layout.item_supplier_label_list) {
    override fun convert(holder: BaseViewHolder, item: CustomerBean.LabelSimpleInfoList) {
        (holder.itemView as android.widget.TextView).text = item.labelName
    }
}
