/*
 * Lists leave types in item_leave_type. tv_type is set from typeName, an opening bracket,
 * calculationTypeStr and a closing bracket passed to StringUtil.contact. Unlike
 * LeaveReasonAdapter, it sets no colour for selection.
 */
package com.dorrora.scene.adapter.leave

import com.dorrora.common.model.LeaveTypeBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LeaveTypeAdapter : BaseQuickAdapter<LeaveTypeBean, BaseViewHolder>(R.layout.item_leave_type) {
    override fun convert(holder: BaseViewHolder, item: LeaveTypeBean) {
        holder.setText(
            R.id.tv_type, StringUtil.contact(
                item.typeName,
                "(",
                item.calculationTypeStr,
                ")"
            )
        )
    }

}
