/*
 * Shows one driver's output as a month calendar, with each day's vehicle count and the month's
 * totals in a header. The view model is asked for a month; its LiveData results are stored in
 * mDataMap under yyyyMMdd keys and drawn by the calendar adapter. curMonth holds the month on
 * screen as yyyy-MM and is changed by the arrow buttons, calendar paging and a year-month picker.
 * yearCount and monthCount hold the month the picker measures its page offset from. Taps open day,
 * wages and report screens.
 */
package brameTra.fix.ui.activity.scene

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.model.DriverOutputBean
import com.dorrora.scene.model.DriverOutputHeadBean
import com.dorrora.scene.vm.TransportationVm

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import brameTra.calendar.common.CalendarBean
import brameTra.calendar.common.CalendarView
import brameTra.fix.ui.activity.product.TransportReportActivity
import brameTra.jobConfirm.view.JobConfirmActivity

import net.peldevia.bsms.databinding.ActivityDriverOutputBinding
import net.peldevia.bsms.R
import com.dorrora.scene.R as SceneR
import com.dorrora.common.R as CommonR
import com.dorrora.maintain.R as MaintainR

class DriverOutputActivity : BaseActivity<TransportationVm, ActivityDriverOutputBinding>(), View.OnClickListener {
    /**
     * Keys are yyyyMMdd strings, so entries from several months can sit side by side; nothing here
     * clears the map.
     */
    private val mDataMap = HashMap<String, DriverOutputBean>()
    private var curMonth = DateUtil.getCurrentMonth()
    /**
     * Never reassigned in this class, so it keeps its starting value and serves as the limit for
     * the next-month button.
     */
    private var currMonth = DateUtil.getCurrentMonth()
    private val calendar = Calendar.getInstance()

    override fun initView() {
        // Seeds the picker's reference month with today's year and 1-based month, since
        // Calendar.MONTH counts from zero.
        yearCount = calendar.get(Calendar.YEAR)
        monthCount = calendar.get(Calendar.MONTH) + 1

        v.tvJobDate.text = curMonth
        v.calendarView.setAdapter { view, group, calendarBean ->
            val newView = view ?: LayoutInflater.from(group.context).inflate(R.layout.item_calendar_driver_output, null)
            val tvItemCalendarTime = newView.findViewById<TextView>(R.id.tv_item_calendar_time)
            tvItemCalendarTime.text = calendarBean.day.toString()

            val tvQty = newView.findViewById<TextView>(R.id.tv_qty)
            val itemCalendarRoot = newView.findViewById<View>(R.id.item_calendar_root)

            // A nonzero mothFlag marks a cell outside the shown month; it is drawn light grey, and
            // the count check below also needs mothFlag == 0.
            if (calendarBean.mothFlag != 0) {
                tvItemCalendarTime.setTextColor(Color.parseColor("#E6E6E6"))
                itemCalendarRoot.visibility = View.VISIBLE
            } else {
                tvItemCalendarTime.setTextColor(Color.parseColor("#222222"))
            }

            // 当前日期
            if (isNow(calendarBean.date)) {
                tvItemCalendarTime.text = getString(SceneR.string.today_calendar)
            }
            //可以使用日期
            if (mDataMap.containsKey(formatDate(calendarBean.date))) {
                val jobLogBean = mDataMap[formatDate(calendarBean.date)]!!
                if (jobLogBean.qty > 0 && calendarBean.mothFlag == 0) {
                    tvQty.visibility = View.VISIBLE
                    tvQty.text = StringUtil.contact(jobLogBean.qty.toString(),resources.getString(CommonR.string.car))
                } else {
                    tvQty.visibility = View.GONE
                }
            } else {
                tvQty.visibility = View.GONE
            }
            newView

        }
        initStartTimePicker()

    }

    override fun initClick() {
        v.tvJobDate.setOnClickListener(this)
        v.btnUp.setOnClickListener(this)
        v.btnBack.setOnClickListener(this)
        v.btnNext.setOnClickListener(this)
        v.btnTable.setOnClickListener(this)
        v.tvIncome.setOnClickListener(this)
        v.calendarView.setOnItemClickListener(object : CalendarView.OnItemClickListener {
            override fun onItemClick(view: View, postion: Int, calendarBean: CalendarBean) {
                // Slices the yyyyMMdd string into yyyy-MM-dd for the day screen's log_date extra.
                val date = formatDate(calendarBean.date).substring(0, 4) + "-" + formatDate(calendarBean.date).substring(4, 6) + "-" + formatDate(calendarBean.date).substring(6, 8)
                val intent = Intent(this@DriverOutputActivity, JobConfirmActivity::class.java)
                intent.putExtra("log_date", date)
                startActivity(intent)

            }

            override fun onPageSelect(view: View, postion: Int, calendarBean: CalendarBean) {
                // Pads single-digit months, so month 7 of year Y becomes "Y-07"; this keeps
                // curMonth in the yyyy-MM shape that the substring calls elsewhere rely on.
                curMonth = calendarBean.year.toString() + "-" + if (calendarBean.moth < 10) {
                    "0" + calendarBean.moth
                } else {
                    calendarBean.moth.toString() + ""
                }
                vm.driverOutputValue(curMonth, false)
                v.tvJobDate.text = curMonth
            }
        })
    }

    override fun initData() {
        // Loads the current month once; later months are requested from onPageSelect.
        vm.driverOutputValue(DateUtil.getCurrentMonth(), false)
        vm.mDriverOutputValueData.observe(this, {
            // Non-zero error codes are ignored, leaving the header and calendar as they were.
            if (it.errorCode == 0) {
                val data = it.extraInfo
                // The header is refreshed even when the month has no results, but the calendar is
                // redrawn only when there is at least one result.
                headInfo(data)
                if (!it.results.isNullOrEmpty()) {
                    for (bean in it.results) {
                        val data = DateUtil.stringToDateChina5(bean.jobDate)
                        mDataMap[data] = bean
                    }
                    v.calendarView.notifyDataChanged()
                }
            }
        })
    }

    private fun headInfo(info: DriverOutputHeadBean) {
        // Taken from a different field on the bean than tvIncome's label suggests.
        v.tvIncome.text = (info.monthSalay).toString()
        v.tvTotal.text = info.monthJobCount.toString()
        v.tvYftc.text = info.monthBonus.toString()
        v.tvOtherIncome.text = info.monthOtherIncome.toString()
    }


    private fun formatDate(date: Date): String {
        val simpl = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        return simpl.format(date)
    }

    /**
     * Compares both dates as yyyyMMdd strings, so the time of day is ignored.
     */
    private fun isNow(date: Date): Boolean {
        val simpl = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val nowD = simpl.format(Date())
        val date = simpl.format(date)
        return date == nowD
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_job_date -> {
                // Reads back the yyyy-MM label, so despite the names, month holds the four-digit
                // year and day holds the two-digit month; these reset the picker's reference to
                // the month now shown.
                val month = this.v.tvJobDate.text.toString().substring(0, 4)
                val year = Integer.parseInt(month)
                val day = this.v.tvJobDate.text.toString().substring(5, 7)
                val days = Integer.parseInt(day)
                yearCount = year
                monthCount = days
                mTimeStartPicker?.setSelectedDate(DateUtil.getStringToDate(curMonth, "yy-MM"))
                mTimeStartPicker?.show()
            }
            MaintainR.id.btn_back -> {
                finish()
            }
            // Moves back one page without asking the view model for data here; the shown request
            // path is onPageSelect.
            R.id.btn_up -> {
                curMonth = DateUtil.dateAddMonth(curMonth, -1)
                this.v.calendarView.setCurrentItem(this.v.calendarView.currentItem - 1)
                this.v.calendarView.notifyDataChanged()
                this.v.tvJobDate.text = curMonth
            }
            R.id.btn_next -> {
                // Steps forward only when DateUtil's comparison of the fixed starting month
                // against the following month passes, which gives paging forward an upper bound.
                if (DateUtil.isMonthOneBigger1(currMonth,(DateUtil.dateAddMonth(curMonth,1)))) {
                    curMonth = DateUtil.dateAddMonth(curMonth, 1)
                    this.v.calendarView.setCurrentItem(this.v.calendarView.currentItem + 1)
                    this.v.calendarView.notifyDataChanged()
                    this.v.tvJobDate.text = curMonth
                }
            }
            // Passes the month on screen along with the signed-in user's name and key.
            R.id.tv_income -> {
                val intent = Intent(this, DriverWagesActivity::class.java)
                intent.putExtra("month", curMonth)
                intent.putExtra("name", BaseUser.currentUser.userName)
                intent.putExtra("userKey", BaseUser.currentUser.userKey)
                startActivity(intent)
            }
            R.id.btn_table -> {
                val intent2 = Intent(this, TransportReportActivity::class.java)
                intent2.putExtra("nextTitle", getString(SceneR.string.shipping_report))
                // The range comes from DateUtil calls that take no argument, so it does not follow
                // curMonth.
                intent2.putExtra("date_from", DateUtil.getFirstDayOfMonth())
                intent2.putExtra("date_to", DateUtil.getLastDayOfMonth())
                startActivity(intent2)
            }
        }
    }

    private var mTimeStartPicker: TimePicker? = null
    /**
     * Not updated after a pick; tapping the date label resets it from the label text.
     */
    private var yearCount = 0
    private var monthCount = 0
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        return format.format(date)
    }

    private fun initStartTimePicker() {
        // Assigned on the BasePicker class, so every picker created afterwards uses
        // DatePickerDialog, not just this one.
        BasePicker.sDefaultDialogCreator = BasePicker.IGlobalDialogCreator { context ->
            DatePickerDialog(context)
        }
        // 3: year and month picker
        mTimeStartPicker = TimePicker.Builder(this@DriverOutputActivity, 3) { picker, date ->
            curMonth = getTime(date) // yyyy-MM
            val year = curMonth.substring(0, 4).toInt() // year
            val month = curMonth.substring(5, 7).toInt() // month
            // Before the year loop, this value is only the month part of the gap; it is replaced
            // by start once start holds the full gap.
            var monthDifference = monthCount - month
            var start = monthCount - month
            val yearDifference = yearCount - year
            // Each whole year between the two dates adds twelve months to the step count, or
            // takes twelve away when the picked year is later.
            for (i in 0 until Math.abs(yearCount - year)) {
                start += if (yearDifference < 0) -12 else 12
            }
            monthDifference = start
            // Moves one page per month of the gap: forward when the picked month is later, back
            // when it is earlier, and not at all when the gap is zero.
            for (i in 0 until Math.abs(start)) {
                if (monthDifference < 0) {
                    v.calendarView.setCurrentItem(v.calendarView.currentItem + 1)
                } else if (monthDifference > 0) {
                    v.calendarView.setCurrentItem(v.calendarView.currentItem - 1)
                }
            }

            // Redraws the cells and updates the label; any data request for the new month is left
            // to onPageSelect.
            v.calendarView.notifyDataChanged()
            v.tvJobDate.text = curMonth
        }.setContainsStarDate(true).create()
    }
}
