/*
 * Lists leave types in item_leave_reason. Each row is labelled with typeName and
 * calculationTypeStr in brackets, built through StringUtil.contact.
 */
package com.dorrora.scene.adapter.leave

import android.graphics.Color
import com.dorrora.common.model.LeaveTypeBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LeaveReasonAdapter :
    BaseQuickAdapter<LeaveTypeBean, BaseViewHolder>(R.layout.item_leave_reason) {
    override fun convert(holder: BaseViewHolder, item: LeaveTypeBean) {
        // Both branches set a colour, so a recycled view never keeps the other row's state. A
        // change to isSelect only shows once the item is bound again.
        holder.setText(
            R.id.tv_leave_reason, StringUtil.contact(
                item.typeName, "(", item.calculationTypeStr, ")"
            )
        )
            .setTextColor(
                R.id.tv_leave_reason,
                if (item.isSelect) Color.parseColor("#3794FF") else Color.parseColor("#213240")
            )
    }
}
