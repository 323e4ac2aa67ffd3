/*
 * Lists car types as rows with a checked or unchecked circle, and reports the checked ones as
 * comma-joined ids or names.
 */
package com.dorrora.common.adapter

import android.widget.ImageView
import com.dorrora.common.R
import com.dorrora.common.model.CarTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectCarType2Adapter :
    BaseQuickAdapter<CarTypeBean, BaseViewHolder>(R.layout.item_select_car_type_2) {

    override fun convert(holder: BaseViewHolder, item: CarTypeBean) {
        holder.setText(R.id.tv_status, item.name)
        val imgStatus = holder.getView<ImageView>(R.id.img_status)
        if (item.isChecked) {
            imgStatus.setImageResource(R.drawable.ic_circle_selected)
        } else {
            imgStatus.setImageResource(R.drawable.ic_circle_unselected)
        }
    }

    fun updateItem(position: Int, isChecked: Boolean) {
        // Stores the opposite of the value passed in, so callers pass the item's current state to
        // toggle it.
        data[position].isChecked = !isChecked
        notifyItemChanged(position)
    }

    fun getSelectIds(): String {
        // Joins in list order with no trailing comma. With nothing checked the result is an empty
        // string.
        return data.filter { it.isChecked }.joinToString(",") {
            it.id.toString()
        }
    }

    fun getSelectNames(): String {
        return data.filter { it.isChecked }.joinToString(",") {
            it.name
        }
    }

}
