/*
 * Shows one vehicle's attendance for a month: a calendar header with a mark on each day, summary
 * figures, and a list of daily records below. The intent extras give the title, vkey and starting
 * month, and mSelectMonth is the state that the month buttons, the picker, moveDate and getData
 * all read or write. getData sends two AttendanceVm requests, and the two observers in initData
 * fill the summary and list, then rebuild the calendar marks. Tapping a day in the calendar or a
 * list row opens IgnitionDetailsActivity with that date and the vkey.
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

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.model.MonthkilDetailsBean
import com.dorrora.scene.vm.AttendanceVm
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

import brameTra.fix.adapter.attendance.MonthAttendanceDetailAdapter
import brameTra.fix.ui.activity.scene.IgnitionDetailsActivity

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityMonthAttendanceDetailBinding

class MonthAttendanceDetailActivity :
    BaseRecyclerViewActivity<AttendanceVm, ActivityMonthAttendanceDetailBinding, MonthkilDetailsBean, MonthAttendanceDetailAdapter>(),
    View.OnClickListener {
    /**
     * Pull-to-refresh reissues both requests for the current mSelectMonth; onLoadMoreData below is
     * empty, so paging sends no request.
     */
    override fun onRefreshData() {
        getData()
    }

    override fun onLoadMoreData() {
    }

    private var mVkey:String? = null
    /**
     * Holds the month as "yyyy-MM" text; moveDate and the calendar observer split it on "-" and
     * parse the first two parts as year and month, so any other shape throws.
     */
    private var mSelectMonth: String? = null
    private var mLogDate: String? = null//明细页面传过来的日期
    private var mCalendarDateView: CalendarView? = null
    private var mTimeStartPicker: TimePicker? = null//开始时间选择器
    /**
     * Set only by the calendar response; when it is 1, each day mark shows "-" in place of km and
     * work hours.
     */
    private var isHideKm:Int = 0//隐藏公里数
    override fun initView() {
        super.initView()
        setTitle(intent.getStringExtra("carNum"))
        //车辆vkey
        mVkey = intent.getStringExtra("vkey")
        mLogDate = intent.getStringExtra("logDate")
        // The screen opens on the caller's logDate, so that extra must be present: a null value
        // makes the !! in moveDate throw during initView.
        mSelectMonth = mLogDate
        mAdapter = MonthAttendanceDetailAdapter()//mAdapter里面有值了,后面用到的地方需要通过getMAdapter获取.
        initRecyclerView(LinearLayoutManager(this))
        //初始化头部
        val headView = View.inflate(this, R.layout.view_month_attendance_detail_head, null)
        //日历
        mCalendarDateView = headView.findViewById(R.id.calendarView)
        mCalendarDateView?.setMonthViewScrollable(false)//禁止滚动
        mCalendarDateView?.setWeekViewScrollable(false)//禁止水平滚动
        //设置回调
        mCalendarDateView?.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                calendar?.let {
                    // Only selections reported with isClick true, on days of the shown month, open
                    // the detail page; other reported selections are ignored.
                    if (isClick && calendar.isCurrentMonth) {
                        val mCalYear = it.year
                        val mCalMonth = it.month
                        val mCalDay = it.day
                        //进入到开关机列表页.
                        val goToIntent =
                            Intent(this@MonthAttendanceDetailActivity, IgnitionDetailsActivity::class.java)
                        // Zero-pads month and day so the extra keeps a fixed year-MM-dd shape:
                        // month 3 becomes "03", while 12 stays "12".
                        val mCalMonth2 = StringUtil.contact(if (mCalMonth >= 10) "$mCalMonth" else "0$mCalMonth")
                        val mCalDay2 = StringUtil.contact(if (mCalDay >= 10) "$mCalDay" else "0$mCalDay")
                        goToIntent.putExtra(
                            "log_date",
                            StringUtil.contact("$mCalYear", "-", mCalMonth2, "-", mCalDay2)
                        )
                        goToIntent.putExtra("vkey",mVkey)
                        startActivity(goToIntent)
                    }

                }
            }

        })

        //添加头部
        mAdapter.addHeaderView(headView)
        //是否空布局显示摘取头部,初始化onCreate执行一次就好了
        mAdapter.headerWithEmptyEnable = true
        //日历显示
        v.btnCurrentMonth.text = mSelectMonth
        // 时间选择器
        initStartTimePicker()
        //日历滚动到对应的月份.被点击的那个月份.
        moveDate()
    }

    override fun initClick() {
        v.btnLastMonth.setOnClickListener(this)
        v.btnCurrentMonth.setOnClickListener(this)
        v.btnNextMonth.setOnClickListener(this)
        v.btnIdleTips.setOnClickListener(this)
        v.btnRateTips.setOnClickListener(this)
        // Row clicks pass the row's own logDate and, unlike calendar taps, also set showRl to
        // false.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            //跳转
            val mInventoryBean = (mAdapter as MonthAttendanceDetailAdapter).data[i]
            val goToIntent =
                Intent(this@MonthAttendanceDetailActivity, IgnitionDetailsActivity::class.java)
            goToIntent.putExtra("log_date", mInventoryBean.logDate)
            goToIntent.putExtra("vkey",mVkey)
            goToIntent.putExtra("showRl",false)//显示轨迹.
            startActivity(goToIntent)
        }
    }


    override fun initData() {
        // The requests go out before the observers attach; LiveData still delivers its latest
        // value once observe is called, so no result is lost.
        onRefreshData()
        vm.mCarDailyMonthListData.observe(this) { t ->
            if (t.errorCode == 0) {
                t.extraInfo?.let {
                    // The tip line is shown only when this response's isHideKm is 1; the calendar
                    // observer keeps its own copy of that flag.
                    if (it.isHideKm==1)v.tvTips.visibility=View.VISIBLE
                    else v.tvTips.visibility=View.GONE
                    v.tvWorkDay.text = "${it.workDays}"//工作天数
                    v.tvAttendanceDay.text = "${it.attendanceDays}"//出勤天数
                    v.tvTotalMil.text = "${it.totalKm}"//总公里数
                    v.tvAttendance.text = it.rate//出勤率
                    v.tvTotalAcc.text =
                        StringUtil.contact(it.totalAcc, getString(com.dorrora.scene.R.string.sign_hour))//点火总时长
                    v.tvTotalIdle.text =
                        StringUtil.contact(
                            it.totalIdling,
                            getString(com.dorrora.scene.R.string.sign_hour)
                        )//总怠速时间
                    v.tvRate.text = it.effectiveRatio//有效使率
                }
                //列表数据
                setNewOrAddData(true, t.results, t.endMark == 1)
            }
        }
        vm.mCarDailyMonthCalendarData.observe(this) { t ->
            if (t.errorCode == 0) {
                // Read before the marks are built, so a hide flag in this response applies to the
                // marks made in this same pass; without extraInfo the previous value stays.
                if (t.extraInfo!=null)isHideKm = t.extraInfo!!.isHideKm
                val calendarData = t.results//日历当月的数据

                //日历
                mCalendarDateView?.clearSchemeDate() // 清除标记
                val map: MutableMap<String, Calendar> = HashMap()
                map.clear() // 清空数据
                //橙色
                val color = Color.parseColor("#F39F32")
                // Year and month come from mSelectMonth rather than from the response, so each
                // result's day number is placed in the selected month.
                val dateBean = mSelectMonth?.split("-")
                if (!calendarData.isNullOrEmpty()) {
                    //数据不为空,计算.
                    calendarData.forEach {
                        // Only days with isDisplayKm equal to 1 get marks; all other days stay
                        // plain.
                        if (it.isDisplayKm == 1) {
                            val mCalSchemeInnerDay: MutableList<Calendar.Scheme> = ArrayList()

                            val mCalSchemeInner =
                                com.haibin.calendarview.Calendar.Scheme()
                            // Each marked day carries two schemes: type 1 in green with the km,
                            // and type 2 in orange with the work hours. Both show "-" when
                            // isHideKm is 1.
                            mCalSchemeInner.scheme = if (isHideKm==1) "-" else it.km
                            mCalSchemeInner.setShcemeColor(Color.parseColor("#3AC25A"))
                            mCalSchemeInner.type = 1
                            mCalSchemeInnerDay.add(mCalSchemeInner)

                            val mCalSchemeWordHour: String = if (isHideKm==1)"-" else it.workHour//工作时长
                            val mCalSchemeInnerWordHour: Calendar.Scheme = Calendar.Scheme()
                            mCalSchemeInnerWordHour.scheme = mCalSchemeWordHour//工作时长
                            mCalSchemeInnerWordHour.setShcemeColor(Color.parseColor("#F39F32"))
                            mCalSchemeInnerWordHour.type = 2
                            mCalSchemeInnerDay.add(mCalSchemeInnerWordHour)
                            // The key is the string form of a Calendar built for the same day as
                            // the stored value, which is the key form that setSchemeDate looks up.
                            map[getSchemeCalendar(dateBean!![0].toInt(), dateBean[1].toInt(), it.day, color, mCalSchemeInnerDay).toString()] =
                                getSchemeCalendar(dateBean[0].toInt(), dateBean[1].toInt(), it.day, color, mCalSchemeInnerDay)

                        }

                    }

                }
                mCalendarDateView?.setSchemeDate(map)

            }
        }
    }

    /**
     * 构建带标记的日历日期
     */
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        list: List<Calendar.Scheme>
    ): Calendar {
        // Builds a library Calendar for one day, with the scheme list that the month view draws in
        // that day's cell.
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.schemes = list
        return calendar
    }

    private fun moveDate() {
        // Splits "yyyy-MM" into year and month; the !! throws if mSelectMonth is null.
        val dateBean = mSelectMonth?.split("-")
        //日历移动到选中的月份
        mCalendarDateView?.scrollToCalendar(dateBean!![0].toInt(), dateBean[1].toInt(), 1)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_current_month -> {
                // Preselects the picker at the current mSelectMonth, parsed with the same yyyy-MM
                // pattern.
                mTimeStartPicker?.setSelectedDate(DateUtil.getStringToDate(mSelectMonth, "yyyy-MM"))
                mTimeStartPicker?.show()
            }

            R.id.btn_last_month -> {
                // Steps back one month with no lower bound, then refreshes the label, the calendar
                // position and both requests, in that order.
                mSelectMonth = DateUtil.dateAddMonth(mSelectMonth, -1)
                this.v.btnCurrentMonth.text = mSelectMonth
                moveDate()
                getData()
            }
            R.id.btn_next_month -> {
                //当选择月份大于当前月份不允许点击
                if (DateUtil.isMonthOneBigger1(
                        DateUtil.getCurrentMonth(),
                        DateUtil.dateAddMonth(mSelectMonth, 1)
                    )
                ) {
                    mSelectMonth = DateUtil.dateAddMonth(mSelectMonth, 1)
                    this.v.btnCurrentMonth.text = mSelectMonth
                    moveDate()
                    getData()
                } else {
                    ToastUtil.showText(this, getString(com.dorrora.scene.R.string.no_more), 3)
                }
            }

            // Both tip buttons open the same popup under the tapped button, each with its own
            // text.
            R.id.btn_idle_tips -> {
                //总怠速时间
                showPopRight(v, getString(com.dorrora.scene.R.string.text_9_0_0_1098))
            }
            R.id.btn_rate_tips -> {
                //有效使率
                showPopRight(v, getString(com.dorrora.scene.R.string.text_9_0_0_1099))
            }
        }
    }

    /**
     * 初始化时间选择器
     */
    private fun initStartTimePicker() {
        // Sets a static creator on BasePicker, so every picker built after this call uses
        // DatePickerDialog, not only this one.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { DatePickerDialog(it!!) }

        /*
    日历工作时间选择器
     */
        mTimeStartPicker = TimePicker.Builder(mContext, 3, TimePicker.OnTimeSelectedListener { picker, date ->
            val maxdate = DateUtil.getCurrentMonth()
            //当选择月份大于当前月份不允许点击
            if (DateUtil.isMonthOneBigger1(maxdate, getTime(date!!))) {
                mSelectMonth = getTime(date)
                v.btnCurrentMonth.text = mSelectMonth
                moveDate()
                getData()
            } else {
                ToastUtil.showText(
                    this@MonthAttendanceDetailActivity,
                    getString(com.dorrora.scene.R.string.no_more), 3
                )
            }

        })

            .setContainsStarDate(true)
            .create()

    }

    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // Drops the day part so the picked date has the same "yyyy-MM" shape that moveDate and the
        // calendar observer parse.
        val formatter = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        return formatter.format(date)
    }

    private fun getData() {
        // Sends the list request and the calendar request for the same month and vkey; their
        // results come back separately through the two observers in initData.
        vm.carDailyMonthList(mSelectMonth,mVkey)
        vm.carDailyMonthCalendar(
            mSelectMonth,
            mVkey
        )
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }


    /**
     * Shows a full-width, focusable popup below the anchor view. The arrow sits at the anchor's
     * screen x, and the text is shifted to half that x; for example, an anchor at x 600 puts the
     * arrow at 600 and the text at 300.
     */
    private fun showPopRight(viewMore: View, tips: String) {
        val inflate =
            View.inflate(this, R.layout.view_month_attendacne_pop, null)
        val tv_tips: TextView = inflate.findViewById(com.dorrora.inventory.R.id.tv_tips)
        tv_tips.text = tips
        val img_arrow = inflate.findViewById<ImageView>(R.id.img_arrow)
        val window = PopupWindow(
            inflate, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        val position = IntArray(2)
        viewMore.getLocationOnScreen(position)
        img_arrow.x = position[0].toFloat()
        tv_tips.x = position[0].toFloat() / 2
        // A background drawable is set so that the outside-touch setting below can dismiss the
        // popup.
        window.setBackgroundDrawable(ColorDrawable())
        //设置点击弹窗外隐藏自身
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore)
    }
}
