/*
 * Lists repair items with a name, a circle icon and a text color, where the icon and color both
 * follow isChecked. The checked items can be turned into comma-joined ids or names.
 */
package com.dorrora.common.adapter

import android.graphics.Color
import android.widget.ImageView
import com.dorrora.common.R
import com.dorrora.common.model.RepairDeviceDetailDialogBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 维修-选择报修项目
 */
class SelectRepairProjectAdapter :
    BaseQuickAdapter<RepairDeviceDetailDialogBean, BaseViewHolder>(R.layout.item_select_repair_project) {
    override fun convert(holder: BaseViewHolder, item: RepairDeviceDetailDialogBean) {
        holder.setText(R.id.tv_name, item.type)
        val image = holder.getView<ImageView>(R.id.img_status)
        if (item.isChecked) {
            image.setImageResource(R.drawable.ic_circle_selected)
            holder.setTextColor(R.id.tv_name, Color.parseColor("#3794FF"))
        } else {
            image.setImageResource(R.drawable.ic_circle_unselected)
            holder.setTextColor(R.id.tv_name, Color.parseColor("#213240"))
        }
    }

    fun updateItem(position: Int, isChecked: Boolean) {
        // Sets the item to the opposite of the passed state, so callers pass its state before the
        // tap. Only that one row is rebound.
        data[position].isChecked = !isChecked
        notifyItemChanged(position)
    }

    //选中的id
    fun getSelectIds(): String {
        // Joins the checked ids in list order; for example, checked ids 3 and 7 give "3,7". With
        // nothing checked the result is an empty string.
        return data.filter { it.isChecked }.joinToString(",") { it.id.toString() }
    }

    //选中的名称
    fun getSelectNames(): String {
        // Joins the checked names in the same order as getSelectIds, and a null type adds an empty
        // entry.
        return data.filter { it.isChecked }.joinToString(",") { it.type ?: "" }
    }

}
