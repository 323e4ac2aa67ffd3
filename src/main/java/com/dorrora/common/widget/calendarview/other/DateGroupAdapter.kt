/*
 * Renders one month per DateGroupBean: a year label, a month label and a nested seven-column grid
 * of DateChildAdapter day cells filled from the bean's calendar list. A tap on a day goes to the
 * registered ActionListener with both the month row's position and the day's position. The
 * listener can then push a replaced bean back through updateItem to redraw that month.
 */
package com.dorrora.common.widget.calendarview.other

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.R
import com.dorrora.common.ext.isChinese
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DateGroupAdapter : BaseQuickAdapter<DateGroupBean, BaseViewHolder>(R.layout.item_date_group) {

    private var mListener: ActionListener? = null


    override fun convert(holder: BaseViewHolder, item: DateGroupBean) {
        val year = CalendarUtils.getDateByMillisecond(item.timestamp, "yyyy年")
        var month = CalendarUtils.getDateByMillisecond(item.timestamp, "MM月")
        // Drops a leading zero, so "03月" becomes "3月".
        if (month!!.startsWith("0")) {
            month = month.substring(1)
        }
        if (isChinese()) {
            holder.setText(R.id.tv_month, month)
        } else {
            // When isChinese() is false the last character is cut off, leaving only the number,
            // e.g. "3".
            holder.setText(R.id.tv_month, month.substring(0, month.length - 1))
        }
        holder.setText(R.id.tv_year, year)

        val daysRecyclerView = holder.getView<RecyclerView>(R.id.rv_day)
        // A new child adapter and layout manager are made on every bind, so a recycled row keeps
        // no day data from its previous month.
        val daysAdapter = DateChildAdapter()
        daysRecyclerView.apply {
            layoutManager = GridLayoutManager(this@DateGroupAdapter.context,7)
            adapter = daysAdapter
        }

        daysAdapter.setNewInstance(item.calendar)

        daysAdapter.setOnItemClickListener { _, _, position ->
            val bean = daysAdapter.data[position]
            // layoutPosition is read at tap time rather than bind time, so it gives the row's
            // current place.
            mListener?.onYearMonthDayClick(holder.layoutPosition,item,position,bean)
        }

    }

    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }

    /**
     * 刷新某一个数据
     */
    fun updateItem(position: Int, bean: DateGroupBean) {
        data[position] = bean
        notifyItemChanged(position)
    }


    interface ActionListener{
        fun onYearMonthDayClick(groupPosition: Int,groupBean: DateGroupBean,childPosition: Int,childBean: DateInfo)
    }
}
