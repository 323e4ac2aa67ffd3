/*
 * Renders one calendar day cell per DateInfo: its day number, dark text for days in the current
 * month and pale text otherwise, and five marker views, each hidden when its flag equals 0. Every
 * cell is a square one seventh of the screen width.
 */
package com.dorrora.common.widget.calendarview.other

import android.graphics.Color
import com.dorrora.common.CommonApp
import com.dorrora.common.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DateChildAdapter : BaseQuickAdapter<DateInfo, BaseViewHolder>(R.layout.item_calendar_select_date) {

    private var itemW = 0
    init {
        val windowManager = CommonApp.getInstance().resources.displayMetrics
        // Integer division, so a 1080-pixel-wide screen gives 154 and drops the remainder.
        itemW = windowManager.widthPixels / 7
    }

    override fun convert(holder: BaseViewHolder, item: DateInfo) {
        holder.setText(R.id.m_tv_dialog_sel_date, item.day.toString())
            .setTextColor(R.id.m_tv_dialog_sel_date, if (item.isCurrentMonth)  Color.parseColor("#1A1A1A") else Color.parseColor("#E6E6E6"))
            .setGone(R.id.view1,item.isCarData == 0)
            .setGone(R.id.view2,item.isToMain == 0)
            .setGone(R.id.view3,item.isToDo == 0)
            .setGone(R.id.view4,item.isUserData == 0)
            .setGone(R.id.view5,item.isFaultCar == 0)

        //手动设置日历的高度和宽度
        holder.itemView.layoutParams.let {
            it.width = itemW
            it.height = itemW
        }
    }
}
