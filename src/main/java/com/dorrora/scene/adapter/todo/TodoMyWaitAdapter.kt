/*
 * Binds one row of the paged list of to-dos assigned to the user: text fields, a switch icon, a
 * status badge and a priority label. The switch's click is registered on every bind, while its
 * visibility and icon depend on isDisplayUpdate and status. The badge follows the same order as
 * the created-to-do list (overdue, then early-terminated, otherwise hidden). Here, though, the
 * overdue label is chosen from isDisplayUpdate rather than from status.
 */
package com.dorrora.scene.adapter.todo

import android.graphics.Color
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.scene.R
import com.dorrora.scene.model.TodoWaitBean

/**
 * @Description : 我的待办
 */
class TodoMyWaitAdapter : PagingDataAdapterKtx<TodoWaitBean>() {

    override fun getItemLayout(position: Int): Int = R.layout.item_todo_my_wait

    override fun bindData(
        helper: ItemHelper,
        data: TodoWaitBean?,
        payloads: MutableList<Any>
    ) {
        helper.setText(R.id.tv_name, data?.matter)
            .setText(R.id.tv_des, data?.detail)
            .setText(R.id.tv_time, data?.endTime)
            .setText(R.id.tv_notice_time, data?.remindTime)
            .addOnClickListener(R.id.btn_switch)

        if (data?.isDisplayUpdate == 1) {
            helper.setViewVisible(R.id.btn_switch)
            // Status 0 or 1 shows the empty circle. Any other status, such as 2 or 3, shows
            // icon_light_blue.
            if (data.status == 0 || data.status == 1) {
                helper.setImageResource(R.id.btn_switch,
                    R.drawable.ic_circle_unselected)
            } else {
                helper.setImageResource(R.id.btn_switch,
                    R.mipmap.icon_light_blue)
            }
        } else {
            helper.setViewGone(R.id.btn_switch)
        }

        // This is checked before status 3, so an overdue row never shows "提前终止".
        if (data?.isOverDue == 1) {
            helper.setViewVisible(R.id.tv_status)
                .setTextColor(R.id.tv_status, Color.parseColor("#ef5a5a"))
                .setBackgroundResource(R.id.tv_status, R.drawable.bg_radius_red_2)
                .setTextColor(R.id.tv_time, Color.parseColor("#ef5a5a"))
            // isDisplayUpdate below 1 is the case where the switch is hidden, and the badge then
            // takes its text from a string resource. With the switch shown (isDisplayUpdate 1),
            // the badge reads "逾期".
            if (data.isDisplayUpdate < 1) {
                helper.setText(R.id.tv_status, helper.context.getString(R.string.text_9_0_0_347))
            } else {
                helper.setText(R.id.tv_status, "逾期")
            }
        } else if (data?.status == 3) {
            helper.setViewVisible(R.id.tv_status)
                .setTextColor(R.id.tv_status, Color.parseColor("#F39F32"))
                .setBackgroundResource(R.id.tv_status, R.drawable.bg_radius_yellow_2)
                .setText(R.id.tv_status, "提前终止")
                .setTextColor(R.id.tv_time, Color.parseColor("#6F7C86"))
        } else {
            // tv_time is reset to #6F7C86 so that a recycled view that last showed an overdue row
            // loses its red time.
            helper.setViewGone(R.id.tv_status)
                .setTextColor(R.id.tv_time, Color.parseColor("#6F7C86"))
        }

        // Only levels 1 to 3 are handled; any other level keeps the previous text and color in
        // tv_level.
        when (data?.level) {
            1 -> {
                helper.setText(R.id.tv_level, "优先级高")
                    .setTextColor(R.id.tv_level, Color.parseColor("#EF5A5A"))
            }
            2 -> {
                helper.setText(R.id.tv_level, "优先级中")
                    .setTextColor(R.id.tv_level, Color.parseColor("#F39F32"))
            }
            3 -> {
                helper.setText(R.id.tv_level, "优先级低")
                    .setTextColor(R.id.tv_level, Color.parseColor("#6F7C86"))
            }
        }


    }
}
