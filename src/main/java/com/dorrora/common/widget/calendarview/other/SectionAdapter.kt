/*
 * Section list adapter for picking a date: header items show a year, and other items show a square
 * day cell one seventh of the screen width. Day text is blue when selected, dark when selectable,
 * and pale with the cell disabled when not selectable. selectOne marks a single position as
 * selected and redraws the whole list.
 */
package com.dorrora.common.widget.calendarview.other

import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.dorrora.common.R
import com.dorrora.common.utils.SysUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SectionAdapter(acContext: Context, data: MutableList<DateSection>) :
    BaseSectionQuickAdapter<DateSection, BaseViewHolder>(R.layout.item_section_head_res,
        R.layout.item_calendar_select_date, data
    ) {
    /**
     * The constructor context must be an Activity, or this cast throws ClassCastException.
     */
    private val itemW = SysUtils.getScreenWidth(acContext as Activity) / 7


    fun selectOne(position: Int) {
        // Walks every entry, headers included, and sets isSelected true only at position and false
        // everywhere else.
        for (i in 0 until data.size) {
            val dateInfo = data[i].dateInfo
            dateInfo!!.isSelected = position == i
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: DateSection) {
        val dateInfo = item.dateInfo
        val textView = holder.getView<TextView>(R.id.m_tv_dialog_sel_date)
        textView.setText(dateInfo!!.getDay())
        holder.itemView.isEnabled = dateInfo.canSelect
        if (dateInfo.canSelect) {
            if (dateInfo.isSelected) {
                textView.setTextColor(0xFF2F7BF6.toInt())
            } else {
                textView.setTextColor(0xFF1A1A1A.toInt())
            }
        } else {
            textView.setTextColor(0xFFC3C3DC.toInt())
        }

        //手动设置日历的高度和宽度
        holder.itemView.layoutParams.let {
            it.width = itemW
            it.height = itemW
        }

    }

    override fun convertHeader(helper: BaseViewHolder, item: DateSection) {
        helper.setText(R.id.m_tv_dialog_sel_date_title, item.year.toString())
    }

}
