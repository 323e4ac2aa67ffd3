/*
 * Shows customer labels as checkboxes and collects the checked ones. The caller flips a row
 * through updateItem, which stores the inverse of the passed state in that row's bean and rebinds
 * it. getSelectIds then reads the same isChecked flags straight from the adapter's data.
 */
package com.dorrora.inventory.adapter

import androidx.appcompat.widget.AppCompatCheckBox
import com.dorrora.common.model.CustomerBean
import com.dorrora.inventory.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 选择 CustomerLabelAdapter
 */
class SelectCustomerLabelAdapter :
    BaseQuickAdapter<CustomerBean.LabelSimpleInfoList, BaseViewHolder>(R.layout.item_select_customer_label) {
    override fun convert(holder: BaseViewHolder, item: CustomerBean.LabelSimpleInfoList) {
        holder.setText(R.id.tv_text, item.labelName)
        holder.getView<AppCompatCheckBox>(R.id.tv_text).isChecked = item.isChecked
    }

    // 更改选中状态，设为传入状态的相反值
    fun updateItem(position: Int, isChecked: Boolean) {
        (data[position] as CustomerBean.LabelSimpleInfoList).isChecked = !isChecked
        notifyItemChanged(position)
    }

    // 获取选中的 Ids
    fun getSelectIds(): String {
        // Keeps list order and joins the ids with commas, so checked ids 3 and 7 give "3,7"; with
        // nothing checked the result is an empty string.
        val selectIds = data.filter { customerLabel ->
            customerLabel.isChecked
        }.joinToString(separator = ",") { customerLabel ->
            customerLabel.id.toString()
        }
        return selectIds
    }
}
