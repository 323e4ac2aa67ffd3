/*
 * Shows the signed-in user's trips as a month calendar with per-day counts, plus a timeline of the
 * selected day's trips. On start, initData requests both data sets from the view model and
 * observes their LiveData. Tapping a day updates mSelectDate and requests both again. The month
 * arrows and the month picker update mSelectMonth and the mCurrentYear/mCurrentMonth pair, then
 * scroll the calendar. Day markers are stamped with that pair, so it must match the month shown.
 */
package com.dorrora.carapply.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.dorrora.carapply.R
import com.dorrora.carapply.databinding.ActivityMyCarApplyTaskBinding
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class MyCarApplyTaskActivity : BaseActivity<CarApplyViewModel, ActivityMyCarApplyTaskBinding>(),
    CalendarView.OnCalendarSelectListener, TimePicker.OnTimeSelectListener, View.OnClickListener {


    /**
     * Null until the user changes month. Until then, markers fall back to the calendar view's own
     * current year and month.
     */
    private var mCurrentYear: Int? = null
    private var mCurrentMonth: Int? = null
    private var mTimePicker: TimePicker? = null
    /**
     * Sent with both requests; it starts as today and is replaced on each day selection.
     */
    private var mSelectDate: String = DateUtil.getCurrentDate()
    /**
     * A "yyyy-MM" string shown in tvJobDate and used as the base for month stepping and the
     * picker's preselected date.
     */
    private var mSelectMonth: String = DateUtil.getCurrentMonth()

    override fun initView() {
        v.sivInfoView.run {
            addLabel(0, "上午")
            addLabel(13, "下午")
            setCurrentTime(System.currentTimeMillis())
            setTodayDate(System.currentTimeMillis())
        }
        initDatePicker()
        v.tvJobDate.text = mSelectMonth
    }

    override fun initClick() {
        v.btnBack.setOnClickListener(this)
        v.btnUp.setOnClickListener(this)
        v.tvJobDate.setOnClickListener(this)
        v.btnNext.setOnClickListener(this)
        v.calendarView.setOnCalendarSelectListener(this)
        v.btnTask.setOnClickListener(this)
    }

    override fun initData() {
        getData()
        // Rebuilds every day marker from the response. clearSchemeDate runs first so marks left
        // from a previous month do not stay visible.
        vm.mCalendarData.observe(this) {
            if (it.errorCode == 0) {
                v.tvHave.text = it.extraInfo.traveledCount.toString()
                v.tvDoing.text = it.extraInfo.inProgressCount.toString()
                v.tvWait.text = it.extraInfo.toTravelCount.toString()
                // The response gives only a day number, so year and month come from the month the
                // screen last moved to.
                val year = mCurrentYear?:v.calendarView.curYear
                val month = mCurrentMonth?:v.calendarView.curMonth
                val map: MutableMap<String, Calendar> = HashMap()
                it.results.forEach {
                    // A status of 1 gives an orange marker; any other status gives a grey one.
                    val color = if (it.status == 1) Color.parseColor("#F39F32") else Color.parseColor("#A9B0B6")
                    // Days with no orders get no marker. Entries are keyed by the Calendar's
                    // string form, so a repeated day keeps only its last entry.
                    if (it.orderCount > 0) {
                        map[getSchemeCalendar(year, month, it.day, color, it.orderCount.toString()).toString()] = getSchemeCalendar(
                            year,
                            month,
                            it.day,
                            color,
                            it.orderCount.toString()
                        )
                    }
                }
                v.calendarView.clearSchemeDate()
                v.calendarView.setSchemeDate(map)
            }
        }
        vm.mTravelCalendarData.observe(this) {
            if (it.errorCode == 0) {
                // A null or empty result still calls setData with an empty list, so the previous
                // day's timeline is replaced.
                if (it.results.isNullOrEmpty()) {
                    v.sivInfoView.setData(arrayListOf())
                } else {
                    v.sivInfoView.setData(it.results)
                }
            }
        }
    }

    /**
     * Builds a calendar cell whose scheme text is the order count and whose colour is the status
     * colour.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        return Calendar().apply {
            this.year = year
            this.month = month
            this.day = day
            schemeColor = color
            scheme = text
            addScheme(Calendar.Scheme())
        }
    }

    /**
     * Does nothing when no user is signed in, so neither LiveData receives a new value.
     */
    private fun getData() {
        BaseUser.currentUser?.let {
            vm.travelCalendar(mSelectDate, it.userKey, null, 2, false)
            vm.travelCalendarDetail(mSelectDate, it.userKey, null, 2, false)
        }
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // The parts are not zero-padded, so 5 March 2024 becomes "2024-3-5".
        mSelectDate = "${calendar?.year}-${calendar?.month}-${calendar?.day}"
        getData()
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    override fun onTimeSelect(picker: TimePicker?, date: Date) {
        mSelectMonth = getTime(date)
        v.tvJobDate.text = mSelectMonth
        // The formatted parts are converted to Int, so a month of "03" becomes 3.
        mCurrentYear = getYear(date).toInt()
        mCurrentMonth = getMonth(date).toInt()
        v.calendarView.scrollToCalendar(mCurrentYear!!, mCurrentMonth!!, getDay(date).toInt())
    }

    private fun getTime(date: Date): String {
        date.let {
            return SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(it)
        }
    }

    private fun getYear(date: Date): String {
        date.let {
            return SimpleDateFormat("yyyy", Locale.getDefault()).format(it)
        }
    }

    private fun getMonth(date: Date): String {
        date.let {
            return SimpleDateFormat("MM", Locale.getDefault()).format(it)
        }
    }

    private fun getDay(date: Date): String {
        date.let {
            return SimpleDateFormat("dd", Locale.getDefault()).format(it)
        }
    }

    private fun initDatePicker() {
        // Assigns a static creator on BasePicker, so it applies to pickers created after this
        // point, not only this screen's.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { DatePickerDialog(it) }
        mTimePicker = TimePicker.Builder(mContext, 3, this)
            .setContainsStarDate(true).create()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.btn_up -> {
                // Steps the current month back by one and passes the result to currentDate, which
                // parses it as "yyyy-MM".
                currentDate(DateUtil.dateAddMonth(mSelectMonth, -1)!!)
            }
            R.id.tv_job_date -> {
                // Preselects the displayed month so the picker opens on it.
                mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mSelectMonth, "yyyy-MM"))
                mTimePicker?.show()
            }
            R.id.btn_next -> {
                currentDate(DateUtil.dateAddMonth(mSelectMonth, 1)!!)
            }
            R.id.btn_task -> {
                val intent = Intent()
                // Opens the target activity by its class name string, not by a class reference.
                intent.setClassName(this, "brameTra.fix.ui.activity.scene.carapply.CarApplyMyTaskActivity")
                startActivity(intent)
            }
        }
    }

    /**
     * Parsing a "yyyy-MM" string gives the first day of that month, so the calendar always scrolls
     * to day 1. For example, "2024-02" scrolls to 1 February 2024.
     */
    private fun currentDate(date: String) {
        try {
            val format = SimpleDateFormat("yyyy-MM", Locale.getDefault())
            val calendar = java.util.Calendar.getInstance()
            // If parsing fails, the exception is caught before any field or view changes, so the
            // screen keeps its previous month.
            calendar.time = format.parse(date)!!
            mSelectMonth = getTime(calendar.time)
            v.tvJobDate.text = mSelectMonth
            mCurrentYear = getYear(calendar.time).toInt()
            mCurrentMonth = getMonth(calendar.time).toInt()
            v.calendarView.scrollToCalendar(
                mCurrentYear!!,
                mCurrentMonth!!,
                getDay(calendar.time).toInt()
            )
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }
}
