/*
 * Grouped list adapter that shows MonthKilBean rows through a private view holder, which looks up
 * its TextViews once per inflated view. searchItem clears the groups and refills them from a list
 * the caller supplies, so the caller must keep the full unfiltered list and pass it on each
 * search.
 */
package com.dorrora.scene.adapter.attendance

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.GroupRecyclerAdapter
import com.dorrora.scene.R
import com.dorrora.scene.model.MonthKilBean
import java.util.Locale

class MonthAttendanceAdapter(context: Context) : GroupRecyclerAdapter<String,MonthKilBean>(context) {

    private var mListener:ActionListener?=null

    /**
     * Only holders made by onCreateDefaultViewHolder are bound here; other holder types are left
     * unchanged. The text views are nullable, so if the layout lacks an id, that field is skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, item: MonthKilBean?, position: Int) {
        if (holder is MonthAttendanceViewHolder){
            val viewHolder: MonthAttendanceViewHolder = holder
            viewHolder.mTvCarNum?.text = item?.carNum
            viewHolder.mTvMil?.text = StringUtil.contact(item?.decialMonthKm,"km")
            viewHolder.mTvAccTimes?.text = item?.accWorkTime
            viewHolder.mTvIdleTimes?.text = item?.idlingTimeStr
            viewHolder.mTvRate?.text = item?.effectiveRatio
            viewHolder.mTvWorkDay?.text = "${item?.workDay}"
            viewHolder.mTvAttendanceDay?.text = "${item?.attendanceDay}"
            viewHolder.mTvAttendance?.text = item?.attendance
        }
    }

    override fun onCreateDefaultViewHolder(parent: ViewGroup?, type: Int): RecyclerView.ViewHolder {
        val view: View = mInflater.inflate(R.layout.item_month_attendance, parent, false)
        return MonthAttendanceViewHolder(view)
    }

    /**
     * Stores the listener in mListener, replacing any earlier one.
     */
    fun setOnActionListener(mListener:ActionListener){
        this.mListener = mListener
    }

    interface ActionListener{
        fun onSearchClickListener(keyword:String)
    }

    private class MonthAttendanceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTvCarNum: TextView? =  itemView.findViewById<TextView>(R.id.car_num)
        var mTvMil: TextView? =  itemView.findViewById<TextView>(R.id.tv_mil)
        var mTvAccTimes: TextView? =  itemView.findViewById<TextView>(R.id.tv_acc_times)
        var mTvIdleTimes: TextView? =  itemView.findViewById<TextView>(R.id.tv_idle_times)
        var mTvRate: TextView? =  itemView.findViewById<TextView>(R.id.tv_rate)
        var mTvWorkDay: TextView? =  itemView.findViewById<TextView>(R.id.tv_work_day)
        var mTvAttendanceDay: TextView? =  itemView.findViewById<TextView>(R.id.tv_attendance_day)
        var mTvAttendance: TextView? =  itemView.findViewById<TextView>(R.id.tv_attendance)
    }


    // Filters the list by pinyin name, ignoring case
    fun searchItem(name:String?, originalList: MutableList<out MonthKilBean>?){
        // Groups are cleared before either branch, so old and new rows are never mixed.
        clearGroup()
        if (name.isNullOrEmpty()){
            addAll(originalList)
            return
        }else{
            // With a non-empty keyword but a null or empty list, nothing is added and the adapter
            // stays empty.
            if (!originalList.isNullOrEmpty()) {
                val filterList = mutableListOf<MonthKilBean>()

                for (bean in originalList) {
                    // Matches when the keyword appears anywhere in pingYinName. For example, the
                    // keyword "Zh" matches both "zhangsan" and "lizhi".
                    if (bean.pingYinName.lowercase(Locale.getDefault())
                            .indexOf(name.lowercase(Locale.getDefault())) != -1)
                        filterList.add(bean)
                }
                addAll(filterList)
            }
        }
        notifyDataSetChanged()
    }

}
