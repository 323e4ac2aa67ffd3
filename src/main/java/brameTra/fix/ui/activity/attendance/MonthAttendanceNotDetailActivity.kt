/*
 * Shows one vehicle's non-attendance calendar for a chosen month and lets the user move between
 * months. initView reads the vehicle key and the starting month from the intent, locks calendar
 * scrolling and scrolls to that month. initData requests the data and observes the view model's
 * result, marking each day whose bean has isDisplayKm 1 with a colored scheme that shows km or
 * "-". Both month buttons and the picker update mSelectMonth, the button text, the calendar
 * position and then the data, in that order. Clicking a day opens CarRunningListActivity with a
 * logDate extra.
 */
package brameTra.fix.ui.activity.attendance

import android.content.Intent
import android.graphics.Color
import android.view.View

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.vm.AttendanceVm
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import brameTra.carRunning.view.CarRunningListActivity

import net.peldevia.bsms.databinding.ActivityMonthAttendanceNotDetailBinding

/**
 * 考勤管理-不出勤-车辆-月
 */
class MonthAttendanceNotDetailActivity :
    BaseActivity<AttendanceVm, ActivityMonthAttendanceNotDetailBinding>(), View.OnClickListener {


    /**
     * Sent with mSelectMonth on every data request.
     */
    private var mVkey: String? = null
    /**
     * Read only in initView, where it seeds mSelectMonth and the button text.
     */
    private var mCurrentMonth: String? = null

    //是否隐藏公里数1：隐藏
    private var isHideKm = 0
    /**
     * Built once in initStartTimePicker and shown by the current-month button.
     */
    private var mTimeStartPicker: TimePicker? = null
    /**
     * A "yyyy-MM" string; moveDate and the observer split it on "-" and parse both parts as Int,
     * so null or any other format throws.
     */
    private var mSelectMonth: String? = null


    /**
     * mSelectMonth must be set before moveDate, which reads it.
     */
    override fun initView() {
        setTitle(intent.getStringExtra("carNum"))
        mVkey = intent.getStringExtra("vkey")
        mCurrentMonth = intent.getStringExtra("month")
        mSelectMonth = mCurrentMonth
        v.btnCurrentMonth.text = mCurrentMonth
        initStartTimePicker()
        // With scrolling off, the month only changes through the buttons and the picker, so the
        // calendar stays in step with mSelectMonth.
        v.calendarView.setMonthViewScrollable(false)
        v.calendarView.setWeekViewScrollable(false)
        moveDate()
    }

    override fun initClick() {
        v.btnLastMonth.setOnClickListener(this)
        v.btnCurrentMonth.setOnClickListener(this)
        v.btnNextMonth.setOnClickListener(this)
        v.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            // Only user clicks (isClick true) open the list; programmatic selections are ignored.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                if (isClick) {
                    val year = calendar?.year
                    val month = calendar?.month
                    val day = calendar?.day
                    if (year != null && month != null && day != null) {
                        val intent =
                            Intent(
                                this@MonthAttendanceNotDetailActivity,
                                CarRunningListActivity::class.java
                            )
                        val dateMonth: String
                        val dateDay: String
                        // Months and days below 10 get a leading zero: month 3 becomes "03", and
                        // day 12 stays "12".
                        dateMonth = StringUtil.contact(if (month >= 10) month.toString() else "0$month")
                        dateDay = StringUtil.contact(if (day >= 10) day.toString() else "0$day")
                        // Joined as yyyy-MM-dd.
                        val logDate = StringUtil.contact(
                            year.toString(),
                            "-",
                            dateMonth,
                            "-",
                            dateDay
                        )
                        intent.putExtra("logDate", logDate)
                        startActivity(intent)
                    }
                }
            }
        })

    }

    /**
     * getData runs before the observer is attached, and every later getData call fires this
     * observer again with the new month's data.
     */
    override fun initData() {
        getData()
        vm.mNoAttendanceCalendarData.observe(this) {
            val headDta = it.extraInfo
            if (headDta != null) {
                // isHideKm is updated from the header before the loop below, so the km text uses
                // the latest value.
                isHideKm = headDta.isHideKm
                if (isHideKm == 1) v.tvShow.visibility = View.VISIBLE else v.tvShow.visibility =
                    View.GONE
                v.tvNotAttend.text = StringUtil.contact(
                    getString(com.dorrora.scene.R.string.absence),
                    headDta.noRunDays.toString(),
                    getString(com.dorrora.scene.R.string.days)
                )
            }
            val listData = it.results
            // Clears the previous month's marks before the new map is applied.
            v.calendarView.clearSchemeDate()
            val map: MutableMap<String, Calendar> = HashMap()
            map.clear()
            val color = Color.parseColor("#F39F32")
            // Each marked day takes its year and month from mSelectMonth; the beans supply only
            // the day.
            val select = mSelectMonth?.split("-")
            if (!listData.isNullOrEmpty()) {
                for (bean in listData)
                    if (bean.isDisplayKm == 1) {
                        val km = if (isHideKm == 1) "-" else bean.km.toString()
                        // The map key is the Calendar's own toString, and the Calendar is built
                        // twice with the same values.
                        map[getSchemeCalendar(
                            select!![0].toInt(), select[1].toInt(), bean.day,
                            color, km
                        ).toString()] =
                            getSchemeCalendar(
                                select[0].toInt(), select[1].toInt(), bean.day,
                                color, km
                            )
                    }
            }
            // Applied even when the list is empty, which leaves the month unmarked.
            v.calendarView.setSchemeDate(map)
        }
    }

    /**
     * Returns a Calendar for one day that carries the color and text as its scheme, plus one empty
     * Scheme entry.
     */
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        calendar.addScheme(Calendar.Scheme())
        return calendar
    }

    /**
     * Scrolls the calendar to day 1 of the selected month.
     */
    private fun moveDate() {
        val select = mSelectMonth?.split("-")
        v.calendarView.scrollToCalendar(select!![0].toInt(), select[1].toInt(), 1)
    }



    /**
     * The parameter v hides the binding field v, so the binding is reached through this.v.
     */
    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_last_month -> {
                // Moving back has no lower bound.
                mSelectMonth = DateUtil.dateAddMonth(mSelectMonth, -1)
                this.v.btnCurrentMonth.text = mSelectMonth
                moveDate()
                getData()
            }
            net.peldevia.bsms.R.id.btn_current_month -> {
                // Preselects the picker on the month currently shown, parsed as yyyy-MM.
                mTimeStartPicker?.setSelectedDate(
                    DateUtil.getStringToDate(
                        mSelectMonth,
                        "yyyy-MM"
                    )
                )
                mTimeStartPicker?.show()
            }
            net.peldevia.bsms.R.id.btn_next_month -> {
                // The next month is shown only if isMonthOneBigger1 passes for the current month
                // and the candidate; otherwise a "no more" toast appears and nothing changes.
                if (DateUtil.isMonthOneBigger1(DateUtil.getCurrentMonth(), DateUtil.dateAddMonth(mSelectMonth, 1))) {
                    mSelectMonth = DateUtil.dateAddMonth(mSelectMonth, 1)
                    this.v.btnCurrentMonth.text = mSelectMonth
                    moveDate()
                    getData()
                } else ToastUtil.showText(this, getString(com.dorrora.scene.R.string.no_more), 3)
            }
        }
    }

    private fun initStartTimePicker() {
        // Sets the class-level default, so pickers created after this use DatePickerDialog.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context -> DatePickerDialog(context!!) }
        mTimeStartPicker =
            TimePicker.Builder(mContext, 3) { _, date ->
                val selectDate = date!!
                // Applies the same check as the next-month button to the picked month.
                if (DateUtil.isMonthOneBigger1(DateUtil.getCurrentMonth(), getTime(selectDate))) {
                    mSelectMonth = getTime(selectDate)
                    v.btnCurrentMonth.text = mSelectMonth
                    moveDate()
                    getData()
                } else ToastUtil.showText(this, getString(com.dorrora.scene.R.string.no_more), 3)
            }.setContainsStarDate(true).create()
    }

    /**
     * Formats to yyyy-MM so the result matches the format of mSelectMonth.
     */
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        return format.format(date)
    }

    /**
     * 获取考勤日历数据
     */
    private fun getData() {
        // Results come back through mNoAttendanceCalendarData, which is observed in initData.
        vm.noAttendanceCalendar(mSelectMonth, mVkey)
    }


}
