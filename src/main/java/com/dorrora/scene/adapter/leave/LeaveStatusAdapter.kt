/*
 * Binds the leave-status filter rows. Each status name is drawn in one colour when isSelect is set
 * and in another otherwise.
 */
package com.dorrora.scene.adapter.leave

import android.graphics.Color
import com.dorrora.common.model.LeaveStatusBean
import com.dorrora.scene.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LeaveStatusAdapter :
    BaseQuickAdapter<LeaveStatusBean, BaseViewHolder>(R.layout.item_leave_status) {
    override fun convert(holder: BaseViewHolder, item: LeaveStatusBean) {
        holder.setText(R.id.tv_leave_status, item.statusName)
            .setTextColor(
                R.id.tv_leave_status,
                if (item.isSelect) Color.parseColor("#3794FF") else Color.parseColor("#213240")
            )
    }
}
