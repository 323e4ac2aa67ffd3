/*
 * Draws one group's approval log entries as a numbered timeline showing the approver's name,
 * mobile number, time and a status badge. The item's status sets the badge text, background and
 * color together: 1 is passed in blue, 2 is refused in red, and any other value shows a third
 * string in grey. Only status 1 highlights the step-number badge with white text; every other
 * status gets the plain badge.
 */
package com.dorrora.carapply.adapter

import android.graphics.Color
import com.dorrora.carapply.R
import com.dorrora.carapply.model.CarApplyLogBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * des:审批记录
 */
class CarApplyLogChildAdapter : BaseQuickAdapter<CarApplyLogBean.LogList, BaseViewHolder>(R.layout.item_car_apply_log_child) {
    override fun convert(
        holder: BaseViewHolder,
        item: CarApplyLogBean.LogList
    ) {
        with(holder) {
            // These three when blocks share the same cases, so adding a status means changing all
            // three to keep text, background and color matched.
            val status = when (item.status) {
                1 -> context.getString(R.string.passed)
                2
                -> context.getString(R.string.refused)
                else -> context.getString(R.string.text_9_0_0_858)
            }
            val statusBg = when (item.status) {
                1 -> R.drawable.bg_radius_blue_2
                2
                -> R.drawable.bg_radius_red_2
                else -> R.drawable.bg_radius_gray_2_1
            }
            val statusColor = when (item.status) {
                1 -> Color.parseColor("#3794FF")
                2
                -> Color.parseColor("#EF5A5A")
                else -> Color.parseColor("#6F7C86")
            }
            // layoutPosition is zero-based: the first entry shows 1 and has no top connector, and
            // the last entry has no bottom connector.
            val position = layoutPosition
            setGone(R.id.line_top,
                    position == 0)
                .setGone(R.id.line_bottom,
                         position == data.size - 1)
                .setText(R.id.tv_step,
                         (position + 1).toString())
                .setBackgroundResource(R.id.tv_step,
                                       if (item.status == 1)
                                           R.drawable.bg_car_apply_process_step_select else
                                           R.drawable.bg_car_apply_process_step_select_not)
                .setTextColor(R.id.tv_step,
                              if (item.status == 1)
                                  Color.WHITE else
                                      Color.parseColor("#43494E"))
                .setText(R.id.tv_name,
                         item.userName)
                .setText(R.id.tv_mobile,
                         item.mobile)
                .setText(R.id.tv_status,
                         status)
                .setBackgroundResource(R.id.tv_status,
                                       statusBg)
                .setTextColor(R.id.tv_status,
                              statusColor)
                .setText(R.id.tv_time,
                         item.createTime)
        }
    }
}
