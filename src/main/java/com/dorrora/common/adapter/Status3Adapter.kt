/*
 * Shows status rows whose text color follows isSelect. After a call to updateItem, exactly one row
 * is selected.
 */
package com.dorrora.common.adapter

import android.graphics.Color
import com.dorrora.common.R
import com.dorrora.common.model.Status4Bean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 分组另一种样式
 */
class Status3Adapter : BaseQuickAdapter<Status4Bean, BaseViewHolder>(R.layout.item_status) {
    override fun convert(holder: BaseViewHolder, item: Status4Bean) {
        holder.setText(R.id.tv_status, item.statusStr)
            .setTextColor(R.id.tv_status,if (item.isSelect) Color.parseColor("#3794FF") else Color.parseColor("#213240"))
    }

    fun updateItem(position: Int){
        // Every row is cleared and refreshed first, then only the row at position is marked. A tap
        // on row 2 of four leaves rows 0, 1 and 3 unselected.
        data.forEachIndexed { index, status4Bean ->
            status4Bean.isSelect = false
            notifyItemChanged(index)
        }
        data[position].isSelect = true
        notifyItemChanged(position)
    }
}
