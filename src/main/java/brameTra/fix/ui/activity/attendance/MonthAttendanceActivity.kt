/*
 * Shows one month of vehicle attendance: a calendar with a count marked on each day, monthly
 * totals, and a list of per-vehicle records. The selected month string mSelectMonth drives the
 * screen. The previous and next buttons and the month picker each assign it, update the month
 * button label, scroll the calendar, and ask the view model for both the calendar counts and the
 * list. The observers in initData render those answers. Searching filters against a kept copy of
 * the last list. Tapping a calendar day opens the day's running list, and tapping a row opens the
 * month detail.
 */
package brameTra.fix.ui.activity.attendance

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.R
import com.dorrora.scene.adapter.attendance.MonthAttendanceAdapter
import com.dorrora.scene.databinding.ActivityMonthAttendanceBinding
import com.dorrora.scene.model.MonthKilBean
import com.dorrora.scene.vm.AttendanceVm
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import brameTra.carRunning.view.CarRunningListActivity
import brameTra.fix.ext.searchList

/**
 * Acts as the click listener for the five buttons registered in initClick; their ids are
 * dispatched in onClick.
 */
class MonthAttendanceActivity : BaseActivity<AttendanceVm, ActivityMonthAttendanceBinding>(),
    MonthAttendanceAdapter.ActionListener, View.OnClickListener{

    private var mAdapter: MonthAttendanceAdapter? = null
    /**
     * Records whether calendarLayout is expanded; the expand button flips it after each expand or
     * shrink.
     */
    private var mIsExpand = false

    private var mTimeStartPicker: TimePicker? = null
    /**
     * Fixed when the activity is constructed; the next button and the picker check new months
     * against it.
     */
    private val mCurrentMonth = DateUtil.getCurrentMonth()
    /**
     * Expected as "year-month" with a dash, because moveDate and the calendar observer split it on
     * "-" and parse both parts as Int.
     */
    private var mSelectMonth = mCurrentMonth

    /**
     * Unfiltered rows from the last successful list response, used as the source for search so
     * filtering never loses rows.
     */
    private var mOriginalList = arrayListOf<MonthKilBean>()

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_113))
        mAdapter = MonthAttendanceAdapter(this).apply {
            setOnActionListener(this@MonthAttendanceActivity)
        }
        v.recyclerView.layoutManager = LinearLayoutManager(this)
        v.recyclerView.adapter = mAdapter

        initStartTimePicker()
        // Both requests return through the observers in initData; the list request also drives
        // pull-to-refresh.
        vm.carMonthCalendar(mSelectMonth)
        vm.getCarMonthMilList(mSelectMonth)
        v.btnCurrentMonth.text = mSelectMonth
        // Scrolls the calendar to the first day of the selected month.
        moveDate()
    }

    override fun initClick() {
        v.btnExpand.setOnClickListener {
            // Re-scrolls before toggling, so the calendar opens or shrinks on the selected month.
            moveDate()
            if (!mIsExpand) {
                v.calendarLayout.expand()
                v.imgArrow.rotation = 270f
            } else {
                v.calendarLayout.shrink()
                v.imgArrow.rotation = 90f
            }
            mIsExpand = !mIsExpand
        }
        v.btnSearch.setOnClickListener {
            val carNum = v.etCarNum.text.toString()
            mAdapter?.searchItem(carNum, mOriginalList)
        }
        v.btnLastMonth.setOnClickListener(this)
        v.btnCurrentMonth.setOnClickListener(this)
        v.btnNextMonth.setOnClickListener(this)
        v.btnIdleTips.setOnClickListener(this)
        v.btnRateTips.setOnClickListener(this)
        // Row clicks pass the month string as logDate, while calendar taps below pass a full day.
        mAdapter?.setOnItemClickListener { position, _ ->
            val item = mAdapter?.getItem(position)
            item?.let {
                val intent = Intent(this, MonthAttendanceDetailActivity::class.java)
                intent.putExtra("vkey",item.vkey)
                intent.putExtra("carNum", item.carNum)
                intent.putExtra("logDate", mSelectMonth)
                startActivity(intent)
            }
        }
        // Swiping is disabled, so the calendar only changes month through moveDate and stays in
        // step with mSelectMonth.
        v.calendarView.setMonthViewScrollable(false)
        v.calendarView.setWeekViewScrollable(false)
        v.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Selections reported with isClick false are ignored and open nothing.
                if (isClick) {
                    val year = calendar?.year
                    val month = calendar?.month
                    val day = calendar?.day

                    if (year != null && month != null && day != null) {
                        val intent = Intent(this@MonthAttendanceActivity, CarRunningListActivity::class.java)
                        // Pads to two digits: month 3 becomes "03" and day 12 stays "12", giving
                        // year + "-03-12" as logDate.
                        val monthStr = StringUtil.contact(if (month >= 10) {
                            "$month"
                        }else {
                            "0$month"
                        })
                        val dayStr = StringUtil.contact(if (day >= 10) {
                            "$day"
                        }else {
                            "0$day"
                        })
                        intent.putExtra("logDate",StringUtil.contact(year.toString(), "-", monthStr, "-", dayStr))
                        startActivity(intent)
                    }
                }
            }
        })
        v.refreshView.setOnRefreshListener {
            vm.getCarMonthMilList(mSelectMonth)
        }
    }

    override fun initData() {
        vm.mCarMonthCalendarData.observe(this){
            if (it.errorCode == 0){
                // Old marks are cleared first so days from the previously shown month don't keep
                // their counts.
                v.calendarView.clearSchemeDate()

                val map = HashMap<String, Calendar>()
                map.clear()

                val color = Color.parseColor("#F39F32")

                val data = it.results
                // Results carry only a day and a number; year and month come from mSelectMonth.
                val yearMonth = mSelectMonth.split("-")
                if (data != null && data.isNotEmpty()) {
                    for (m in data) {
                        // Days with a zero count get no mark.
                        if (m.number > 0) {
                            // The key is the toString of an identical Calendar; the same Calendar
                            // is built twice, once for the key and once for the value.
                            map[getSchemeCalendar(yearMonth[0].toInt(), yearMonth[1].toInt(), m.day, color, m.number.toString()).toString()] =
                                getSchemeCalendar(yearMonth[0].toInt(), yearMonth[1].toInt(), m.day, color, m.number.toString())
                        }
                    }

                }
                v.calendarView.setSchemeDate(map)
            }
        }
        vm.mGetCarMonthMilListData.observe(this){
            // On a non-zero errorCode the totals and list keep their previous content.
            if (it.errorCode == 0){
                val extraInfo = it.extraInfo
                if (extraInfo != null) {
                    v.tvAttendanceAll.text = extraInfo.attendanceAll
                    v.tvCar.text = extraInfo.carRunNum.toString()
                    v.tvCarAll.text = extraInfo.carNum.toString()
                    v.tvTotalKm.text = extraInfo.totalKm
                    v.tvTotalAcc.text = StringUtil.contact(extraInfo.totalAcc,getString(R.string.sign_hour))
                    v.tvTotalIdle.text = StringUtil.contact(extraInfo.totalIdling,getString(R.string.sign_hour))
                    v.tvRate.text = extraInfo.effectiveRatio
                }
                val results = it.results
                // mOriginalList and the adapter are cleared on every successful response, so an
                // empty month shows no rows from the month before.
                mOriginalList.clear()
                mAdapter?.clearGroup()
                if (!results.isNullOrEmpty()) {
                    mAdapter?.addAll(it.results!!)
                    searchList(results)
                    mOriginalList.addAll(it.results!!)
                }
            }
            // Sits outside the errorCode check so the refresh indicator stops on failures too.
            v.refreshView.finishRefresh()
        }
    }

    /**
     * The count text becomes the scheme shown on that day, drawn with the orange color chosen in
     * initData.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        calendar.addScheme(Calendar.Scheme())
        return calendar
    }

    private fun moveDate() {
        val split = mSelectMonth.split("-")
        // Always targets day 1 of the selected month.
        v.calendarView.scrollToCalendar(split[0].toInt(), split[1].toInt(), 1)
    }


    override fun onSearchClickListener(keyword: String) {

    }

    override fun onClick(v: View) {
        when(v.id){
            net.peldevia.bsms.R.id.btn_last_month -> {
                // Steps back one month; this code sets no lower bound.
                mSelectMonth = DateUtil.dateAddMonth(mSelectMonth,-1)
                this.v.btnCurrentMonth.text = mSelectMonth
                moveDate()
                vm.carMonthCalendar(mSelectMonth)
                vm.getCarMonthMilList(mSelectMonth)
            }
            net.peldevia.bsms.R.id.btn_current_month -> {
                // Presets the picker to the selected month, parsed with the same "yyyy-MM" pattern
                // that getTime produces.
                mTimeStartPicker?.setSelectedDate(DateUtil.getStringToDate(mSelectMonth,"yyyy-MM"))
                mTimeStartPicker?.show()
            }
            net.peldevia.bsms.R.id.btn_next_month -> {
                // The next month is applied only when DateUtil.isMonthOneBigger1(mCurrentMonth,
                // candidate) is true; otherwise a toast shows and nothing changes.
                if (DateUtil.isMonthOneBigger1(mCurrentMonth,DateUtil.dateAddMonth(mSelectMonth, 1))){
                    mSelectMonth = DateUtil.dateAddMonth(mSelectMonth, 1)
                    this.v.btnCurrentMonth.text = mSelectMonth
                    moveDate()
                    vm.carMonthCalendar(mSelectMonth)
                    vm.getCarMonthMilList(mSelectMonth)
                }else {
                    ToastUtil.showText(this,getString(R.string.no_more), 3)
                }
            }
            net.peldevia.bsms.R.id.btn_idle_tips -> {
                // Both tips buttons share showPopRight and differ only in text.
                val tips = getString(R.string.text_9_0_0_1098)
                showPopRight(v,tips)
            }
            net.peldevia.bsms.R.id.btn_rate_tips -> {
                val tips = getString(R.string.text_9_0_0_1099)
                showPopRight(v,tips)
            }
        }
    }

    private fun initStartTimePicker() {
        // Assigns a static default on BasePicker, so it applies to pickers created after this
        // point as well as this one.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator {
            DatePickerDialog(it)
        }
        // The picker callback formats the chosen date with getTime. It applies the month through
        // the same steps as the arrow buttons, guarded by isMonthOneBigger rather than
        // isMonthOneBigger1.
        mTimeStartPicker =
            TimePicker.Builder(mContext, 3) { _, date ->
                if (DateUtil.isMonthOneBigger(mCurrentMonth,getTime(date))){
                    mSelectMonth = getTime(date)
                    this.v.btnCurrentMonth.text = mSelectMonth
                    moveDate()
                    vm.carMonthCalendar(mSelectMonth)
                    vm.getCarMonthMilList(mSelectMonth)
                }else {
                    ToastUtil.showText(this,getString(R.string.no_more), 3)
                }
            }
                .setContainsStarDate(true)
                .create()
    }


    private fun getTime(date: Date): String { //可根据需要自行截取数据显示、通过date.getTime getTimeInMillis可以根据需要进行逻辑判断
        // A new formatter is created per call, so no SimpleDateFormat instance is shared.
        val format = SimpleDateFormat("yyyy-MM",Locale.getDefault())
        return format.format(date)
    }


    /**
     * 显示PopupWindow pop
     */
    private fun showPopRight(viewMore: View, tips: String) {
        val popContentView: View =
            View.inflate(this, net.peldevia.bsms.R.layout.view_month_attendacne_pop, null)
        val tvTips = popContentView.findViewById<TextView>(com.dorrora.inventory.R.id.tv_tips)
        tvTips.text = tips
        val imgArrow = popContentView.findViewById<ImageView>(net.peldevia.bsms.R.id.img_arrow)
        // Full width and wrap height, with focusable true so the window takes touches while shown.
        val popupWindow = PopupWindow(popContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val location = IntArray(2)
        viewMore.getLocationOnScreen(location)
        // Puts the arrow at the anchor's screen x and shifts the text by half that x; for an
        // anchor at x 600 the arrow sits at 600 and the text at 300.
        imgArrow.x = location[0].toFloat()
        tvTips.x = location[0].toFloat() / 2
        // Gives the window a background so that, together with isOutsideTouchable, outside touches
        // can dismiss it.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        // 设置点击外部可消失
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(viewMore)
    }
}
