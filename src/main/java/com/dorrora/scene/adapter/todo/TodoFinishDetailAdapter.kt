/*
 * Binds one row of a paged list of finished to-dos, showing the user name and finish time, plus a
 * status badge that is shown only for status 3.
 */
package com.dorrora.scene.adapter.todo

import android.graphics.Color
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.scene.R
import com.dorrora.scene.model.TodoHaveFinishBean

/**
 * @Description : 待办已完成详情
 */
class TodoFinishDetailAdapter : PagingDataAdapterKtx<TodoHaveFinishBean>() {

    override fun getItemLayout(position: Int): Int = R.layout.item_todo_finish_detail

    override fun bindData(
        helper: ItemHelper,
        data: TodoHaveFinishBean?,
        payloads: MutableList<Any>
    ) {
        helper.setText(R.id.tv_name, data?.userName)
            .setText(R.id.tv_time, data?.userFinishTime)

        // Status 3 shows the badge as "提前终止" on a yellow background and recolors the time. Any
        // other status, or a null row, hides the badge so that a recycled row does not keep it.
        if (data?.status == 3) {
            helper.setViewVisible(R.id.tv_status)
                .setTextColor(R.id.tv_status, Color.parseColor("#F39F32"))
                .setBackgroundResource(R.id.tv_status, R.drawable.bg_radius_yellow_2)
                .setText(R.id.tv_status, "提前终止")
                .setTextColor(R.id.tv_time, Color.parseColor("#6F7C86"))
        } else {
            helper.setViewGone(R.id.tv_status)
        }
    }

}
