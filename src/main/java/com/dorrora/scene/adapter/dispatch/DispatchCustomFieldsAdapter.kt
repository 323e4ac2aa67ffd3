/*
 * Binds custom field entries, each showing its name, a selected or unselected circle, and an edit
 * button that appears only for field id 8. Selection is an Int flag on each bean, where 1 means
 * selected. The host receives child clicks on the circle and the edit button and feeds the results
 * back through the updateItem overloads. getSelectData then gathers the entries flagged 1, in list
 * order.
 */
package com.dorrora.scene.adapter.dispatch

import com.dorrora.scene.R
import com.dorrora.scene.model.DispatchProcessSetBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DispatchCustomFieldsAdapter :
    BaseQuickAdapter<DispatchProcessSetBean.FieldInfos, BaseViewHolder>(R.layout.item_dispatch_custom_fields) {

    init {
        // Registers the circle and the edit button so their taps reach the host's child-click
        // listener.
        addChildClickViewIds(R.id.img_select, R.id.btn_edit)
    }

    override fun convert(holder: BaseViewHolder, item: DispatchProcessSetBean.FieldInfos) {
        holder.setText(R.id.tv_fields, item.fieldName)
            .setImageResource(R.id.img_select, if (item.isSelect == 1) R.drawable.ic_circle_selected else R.drawable.ic_circle_unselected)
            .setVisible(R.id.btn_edit, item.fieldId == 8)

    }

    /**
     * 重置为全部选中，并恢复字段 8 的默认名称
     */
    fun reset() {
        for (index in data.indices) {
            val item: DispatchProcessSetBean.FieldInfos = data[index]
            if (item.isSelect == 0) {
                item.isSelect = 1
            }
            // 字段 8 恢复默认名称
            if (item.fieldId == 8) {
                item.fieldName = context.getString(R.string.dispatch_63)
            }
            notifyItemChanged(index)
        }
    }

    /**
     * 改变名字
     *
     * @param position
     * @param fieldsName
     */
    fun updateItem(position: Int, fieldsName: String) {
        val item: DispatchProcessSetBean.FieldInfos = data[position]
        item.fieldName = fieldsName
        notifyItemChanged(position)
    }

    /**
     * 改变选择状态
     *
     * @param position
     * @param isSelect
     */
    fun updateItem(position: Int, isSelect: Int) {
        val item: DispatchProcessSetBean.FieldInfos = data[position]
        // The new state is derived from the passed value, not the stored one: passing 0 gives 1,
        // and any other value, such as 1, gives 0.
        item.isSelect = if (isSelect == 0) 1 else 0
        notifyItemChanged(position)
    }

    fun getSelectData(): ArrayList<DispatchProcessSetBean.FieldInfos> {
        val selectArray: ArrayList<DispatchProcessSetBean.FieldInfos> = ArrayList()
        data.forEach {
            if (it.isSelect == 1) {
                selectArray.add(it)
            }
        }
        return selectArray
    }

}
