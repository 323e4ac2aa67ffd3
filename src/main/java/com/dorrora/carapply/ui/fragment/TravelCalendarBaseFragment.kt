/*
 * Base for calendar screens that pair a month selector with a calendar view. initView finds both
 * views by id and builds a month picker, so it must run before initClick wires up their listeners.
 * Tapping the selector opens the picker at the month shown. A pick updates the selector text,
 * stores the year and month, and scrolls the calendar. Subclasses read mSelectDate, mCurrentYear
 * and mCurrentMonth to build their requests and day markers.
 */
package com.dorrora.carapply.ui.fragment

import android.view.View
import androidx.viewbinding.ViewBinding
import com.dorrora.carapply.R
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.dialog.DatePickerDialog
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.widget.SelectDownView
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.haibin.calendarview.CalendarView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 *包车的基类
 */
abstract class TravelCalendarBaseFragment<T : BaseViewModel, U : ViewBinding> :
    BaseFragment<T, U>(), View.OnClickListener, CalendarView.OnCalendarSelectListener,
    TimePicker.OnTimeSelectListener {
    private var mSunDownMonth: SelectDownView? = null
    protected var mCalendarView: CalendarView? = null
    private var mTimePicker: TimePicker? = null
    protected var mSelectDate: String = DateUtil.getCurrentDate()//默认当天
    protected var mSelectMonth: String = DateUtil.getCurrentMonth()//默认当前月份
    /**
     * Null until a month is picked here or a subclass stores a tapped day; until then subclasses
     * fall back to the calendar's own current month.
     */
    protected var mCurrentYear: Int? = null
    protected var mCurrentMonth: Int? = null

    override fun initView() {
        mSunDownMonth = v.root.findViewById(R.id.sun_down_month)
        mCalendarView = v.root.findViewById(R.id.calendarView)
        initDatePicker()
        mSunDownMonth?.mStr = mSelectMonth
    }

    private fun initDatePicker() {
        // This is assigned on the BasePicker class, so it sets the dialog for every picker created
        // from now on, not only this one; a null context throws at the !!.
        BasePicker.sDefaultDialogCreator = BasePicker.IDialogCreator { context -> DatePickerDialog(context!!) }
        // 3: month picker type
        mTimePicker = TimePicker.Builder(
            mContext,
            3, this
        )
            .setContainsStarDate(true)
            .create()
    }


    override fun onTimeSelect(picker: TimePicker?, date: Date) {
        // picker：时间选择器 date：选中的时间
        mSelectMonth = getTime(date)
        mSunDownMonth?.mStr = mSelectMonth
        mCurrentYear = getYear(date).toInt()
        // "MM" gives a padded string such as "03", which toInt turns into 3.
        mCurrentMonth = getMonth(date).toInt()
        // The calendar moves to the picked date, using the day taken from the Date the picker
        // returned.
        mCalendarView?.scrollToCalendar(mCurrentYear!!, mCurrentMonth!!, getDay(date).toInt())
    }

    private fun getTime(date: Date): String {//可根据需要自行截取数据显示
        return SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date);
    }

    private fun getYear(date: Date): String {//可根据需要自行截取数据显示
        return SimpleDateFormat("yyyy", Locale.getDefault()).format(date);
    }

    private fun getMonth(date: Date): String {//可根据需要自行截取数据显示
        return SimpleDateFormat("MM", Locale.getDefault()).format(date);
    }

    private fun getDay(date: Date): String {//可根据需要自行截取数据显示
        return SimpleDateFormat("dd", Locale.getDefault()).format(date);
    }

    override fun initClick() {
        mSunDownMonth?.setOnClickListener(this)
        mCalendarView?.setOnCalendarSelectListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.sun_down_month) {
            // Presets the picker to the month on display by parsing the same "yyyy-MM" form that
            // getTime writes.
            mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mSelectMonth, "yyyy-MM"))
            mTimePicker?.show()
        }
    }

    override fun initData() {

    }

    override fun lazyLoadData() {
    }

}
