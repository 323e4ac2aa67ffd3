package com.dorrora.scene.adapter.todo

import android.graphics.Color
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.scene.R
import com.dorrora.scene.model.TodoCreateBean

/**
 * @ClassName : TodoMyCreateAdapter
 * @Description : 我创建的待办
 */
class TodoMyCreateAdapter : PagingDataAdapterKtx<TodoCreateBean>() {

    override fun getItemLayout(position: Int): Int = R.layout.item_todo_my_create

    override fun bindData(
        helper: ItemHelper,
        data: TodoCreateBean?,
        payloads: MutableList<Any>
    ) {
        helper.setText(R.id.tv_name, data?.matter)
            .setText(R.id.tv_names, data?.participantName)
            .setText(R.id.tv_des, data?.detail)
            .setText(R.id.tv_time, data?.endTime)
            .setText(R.id.tv_notice_time, data?.remindTime)

        // The edit button is shown only when isShowEdit is true; a null row falls into the gone
        // branch.
        if (data?.isShowEdit == true) {
            helper.setViewVisible(R.id.btn_edit)
                .addOnClickListener(R.id.btn_edit)
        } else {
            helper.setViewGone(R.id.btn_edit)
        }

        if (data?.isHaveFinshButton==1){
            helper.setViewVisible(R.id.btn_finish)
                .addOnClickListener(R.id.btn_finish)
        }else{
            helper.setViewGone(R.id.btn_finish)
        }

        // The overdue check runs before the status 3 check, so a row with isOverDue 1 and status 3
        // still shows the red overdue badge. Inside this branch data is known to be non-null, so
        // status is read without ?.; status 2 takes its label from a string resource, and any
        // other status shows "逾期".
        if (data?.isOverDue == 1) {
            helper.setViewVisible(R.id.tv_status)
                .setTextColor(R.id.tv_status, Color.parseColor("#ef5a5a"))
                .setBackgroundResource(R.id.tv_status, R.drawable.bg_radius_red_2)
                .setTextColor(R.id.tv_time, Color.parseColor("#ef5a5a"))
            if (data.status == 2) {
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
            // Setting tv_time back to #6F7C86 here undoes the red from the overdue branch when
            // this view last held an overdue row.
            helper.setViewGone(R.id.tv_status)
                .setTextColor(R.id.tv_time, Color.parseColor("#6F7C86"))
        }

        // Only levels 1, 2 and 3 set tv_level. Any other value, or a null row, leaves the label as
        // it was at the last bind.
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
