/*
 * A bottom-sheet dialog for picking a time range: two start/end labels share one date-time wheel.
 * On creation it reads the "dateFrom" and "dateTo" argument strings into Date fields, shows the
 * raw strings in the labels, and builds the wheel from mPickerOptions. Tapping a label makes that
 * side active and moves the wheel to that side's stored date. Each wheel change rewrites only the
 * active side's label and Date. Confirm checks that both labels are filled and that the dates are
 * in order, then passes the label texts to ActionListener and dismisses.
 */
package com.dorrora.common.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.WheelTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 选择时间段-Dialog
 */
class DateDoubleDialogFragment : BaseDialogFragment(), View.OnClickListener {
    /**
     * Holds the wheel configuration and the current `date`, which setTime() pushes into the
     * wheels; it must exist before initWheelTime() runs because every access there uses `!!`.
     */
    private var mPickerOptions: PickerOptions? = null
    private var wheelTime: WheelTime? = null
    private var mTvStart: TextView? = null
    private var mTvEnd: TextView? = null
    private var line1: View? = null
    private var line2: View? = null

    /**
     * Last value chosen for the start side; it is set from the argument at creation and replaced
     * on each wheel change while the start side is active.
     */
    private var selectStartTime: Date? = null
    private var selectEndTime: Date? = null
    /**
     * Decides which label and Date field the wheel callback writes; true means the start side is
     * active.
     */
    private var isStart = true
    private var dateFormat: SimpleDateFormat? = null

    private var mListener: ActionListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_date_double
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Makes the dialog full width and as tall as its content, anchors it to the bottom edge and
     * applies the slide animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With no arguments the method stops here, so no views are looked up and neither button
        // gets a click listener.
        val arguments = arguments ?: return
        val dateFrom = arguments.getString("dateFrom")
        val dateTo = arguments.getString("dateTo")
        selectStartTime = DateUtil.parseServerTime(dateFrom, "")
        selectEndTime = DateUtil.parseServerTime(dateTo, "")

        mPickerOptions = PickerOptions(2)
        val timepickerview = findViewById<LinearLayoutCompat>(R.id.timepicker)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        mTvStart = findViewById(R.id.tv_start)
        mTvEnd = findViewById(R.id.tv_end)
        line1 = findViewById(R.id.line1)
        line2 = findViewById(R.id.line2)
        // The start side is active at first, so it gets the selected state and the same highlight
        // color that tapping it applies later.
        mTvStart?.isSelected = true
        line1?.setBackgroundColor(Color.parseColor("#3794FF"))
        val startCalendar = Calendar.getInstance()
        if (selectStartTime != null) {
            startCalendar.time = selectStartTime!!
            mPickerOptions?.date = startCalendar
        }
        mTvStart?.text = dateFrom
        mTvEnd?.text = dateTo

        // Turns on the year, month, day, hour and minute wheels and turns off seconds, matching
        // the minute-only "yyyy-MM-dd HH:mm" text that getTime() writes.
        mPickerOptions?.type = booleanArrayOf(true, true, true, true, true, false)
        initWheelTime(timepickerview, mPickerOptions!!.type)
        mPickerOptions?.bgColorWheel = Color.parseColor("#E6F2FF")

        mTvStart?.setOnClickListener {
            // Tapping the side that is already active does nothing, so the wheel keeps the user's
            // current position instead of jumping back to the stored date.
            if (mTvStart != null && mTvStart!!.isSelected) return@setOnClickListener
            mTvStart?.isSelected = true
            mTvEnd?.isSelected = false
            line1?.setBackgroundColor(Color.parseColor("#3794FF"))
            line2?.setBackgroundColor(Color.parseColor("#6F7C86"))
            val startCalendar = Calendar.getInstance()
            // The wheel only moves when a start date is known; otherwise it keeps showing whatever
            // it showed last.
            if (selectStartTime != null) {
                startCalendar.time = selectStartTime!!
                mPickerOptions?.date = startCalendar
                setTime()
            }
            isStart = true
            timepickerview.visibility = View.VISIBLE
        }
        mTvEnd?.setOnClickListener {
            if (mTvEnd != null && mTvEnd!!.isSelected) return@setOnClickListener
            line2?.setBackgroundColor(Color.parseColor("#3794FF"))
            line1?.setBackgroundColor(Color.parseColor("#6F7C86"))
            mTvEnd?.isSelected = true
            mTvStart?.isSelected = false
            val endCalendar = Calendar.getInstance()
            // This mirrors the start branch: the wheel moves to the stored end date only when one
            // exists.
            if (selectEndTime != null) {
                endCalendar.time = selectEndTime!!
                mPickerOptions?.date = endCalendar
                setTime()
            }
            isStart = false
            timepickerview.visibility = View.VISIBLE
        }
    }

    private fun initWheelTime(timePickerView: LinearLayoutCompat, type: BooleanArray) {
        wheelTime = WheelTime(
            timePickerView, type,
            mPickerOptions!!.textGravity, mPickerOptions!!.textSizeContent
        )

        // On every wheel change the wheel's text is parsed back into a Date, formatted into the
        // active label and stored in that side's field; a ParseException is only logged, so both
        // the label and the field stay unchanged.
        wheelTime!!.setSelectChangeCallback {
            try {
                val startDate = WheelTime.dateFormat.parse(wheelTime?.time)
                if (isStart) {
                    mTvStart!!.text = getTime(startDate)
                    selectStartTime = startDate
                } else {
                    mTvEnd!!.text = getTime(startDate)
                    selectEndTime = startDate
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        wheelTime?.setLunarMode(mPickerOptions!!.isLunarCalendar)

        // A year range is applied only when both years are set and the start year is not after the
        // end year.
        if (mPickerOptions!!.startYear != 0 && mPickerOptions!!.endYear != 0
            && mPickerOptions!!.startYear <= mPickerOptions!!.endYear
        ) {
            setRange()
        }

        when {
            mPickerOptions!!.startDate != null && mPickerOptions!!.endDate != null -> {
                require(!(mPickerOptions!!.startDate.timeInMillis > mPickerOptions!!.endDate.timeInMillis)) { "startDate can't be later than endDate" }
                setRangDate()
            }
            mPickerOptions!!.startDate != null -> {
                require(mPickerOptions!!.startDate[Calendar.YEAR] >= 1900) { "The startDate can not as early as 1900" }
                setRangDate()
            }
            mPickerOptions!!.endDate != null -> {
                require(mPickerOptions!!.endDate[Calendar.YEAR] <= 2100) { "The endDate should not be later than 2100" }
                setRangDate()
            }
            else -> setRangDate()
        }
        // This runs after the range has been applied, so the wheels are placed on the default date
        // that initDefaultSelectedDate() may have just clamped.
        setTime()

        wheelTime?.setLabels(
            mPickerOptions!!.label_year, mPickerOptions!!.label_month,
            mPickerOptions!!.label_day, mPickerOptions!!.label_hours,
            mPickerOptions!!.label_minutes, mPickerOptions!!.label_seconds
        )

        wheelTime?.setTextXOffset(
            mPickerOptions!!.x_offset_year, mPickerOptions!!.x_offset_month,
            mPickerOptions!!.x_offset_day, mPickerOptions!!.x_offset_hours,
            mPickerOptions!!.x_offset_minutes, mPickerOptions!!.x_offset_seconds
        )

        wheelTime?.setItemsVisible(M_ITEMS_VISIBLE)
        wheelTime?.setAlphaGradient(mPickerOptions!!.isAlphaGradient)
        // The wheels wrap around, so scrolling past the last item continues at the first.
        wheelTime?.setCyclic(true)
        wheelTime?.setDividerColor(mPickerOptions!!.dividerColor)
        wheelTime?.setDividerType(mPickerOptions!!.dividerType)
        wheelTime?.setLineSpacingMultiplier(mPickerOptions!!.lineSpacingMultiplier)
        wheelTime?.setTextColorOut(mPickerOptions!!.textColorOut)
        wheelTime?.setTextColorCenter(mPickerOptions!!.textColorCenter)
        wheelTime?.isCenterLabel(mPickerOptions!!.isCenterLabel)
    }

    /**
     * Builds a new formatter on every call and keeps it in dateFormat; seconds are dropped and
     * month, day, hour and minute are zero-padded to two digits.
     */
    private fun getTime(date: Date): String {
        //可根据需要自行截取数据显示
        dateFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm",
            Locale.CHINA
        )
        return dateFormat!!.format(date)
    }

    /**
     * 设置可以选中的时间范围
     */
    private fun setRange() {
        wheelTime!!.setStartYear(mPickerOptions!!.startYear)
        wheelTime!!.setEndYear(mPickerOptions!!.endYear)
    }

    /**
     * 设置可以选中的时间范围
     */
    private fun setRangDate() {
        // Either bound can be null and is passed on unchanged; initDefaultSelectedDate() then
        // adjusts mPickerOptions.date to fit whichever bounds exist.
        wheelTime!!.setRangDate(mPickerOptions!!.startDate, mPickerOptions!!.endDate)
        initDefaultSelectedDate()
    }

    /**
     * With both bounds, only a missing or out-of-range default is replaced; with just one bound,
     * the default is always overwritten by that bound.
     */
    private fun initDefaultSelectedDate() {
        //如果手动设置了时间范围
        if (mPickerOptions?.startDate != null && mPickerOptions?.endDate != null) {
            //若默认时间未设置，或者设置的默认时间越界了，则设置默认选中时间为开始时间。
            if (mPickerOptions?.date == null || mPickerOptions!!.date.timeInMillis < mPickerOptions!!.startDate.timeInMillis || mPickerOptions!!.date.timeInMillis > mPickerOptions!!.endDate.timeInMillis) {
                mPickerOptions ?: return
                mPickerOptions!!.date = mPickerOptions!!.startDate
            }
        } else if (mPickerOptions!!.startDate != null) {
            //只设置了开始时间,那就拿开始时间选中
            mPickerOptions!!.date = mPickerOptions!!.startDate
        } else if (mPickerOptions!!.endDate != null) {
            // Only an end bound exists, so the selection is forced onto it.
            mPickerOptions!!.date = mPickerOptions!!.endDate
        }
    }

    /**
     * The number of rows each wheel shows, passed to setItemsVisible().
     */
    private val M_ITEMS_VISIBLE = 7

    /**
     * 设置选中时间
     */
    private fun setTime() {
        var year: Int
        var month: Int
        var day: Int
        var hours: Int
        var minute: Int
        var seconds: Int

        val calendar = Calendar.getInstance()

        // With no default date the wheels open on the current time.
        if (mPickerOptions!!.date == null) {
            calendar.timeInMillis = System.currentTimeMillis()
            year = calendar[Calendar.YEAR]
            month = calendar[Calendar.MONTH]
            day = calendar[Calendar.DAY_OF_MONTH]
            hours = calendar[Calendar.HOUR_OF_DAY]
            minute = calendar[Calendar.MINUTE]
            seconds = calendar[Calendar.SECOND]
        } else {
            year = mPickerOptions!!.date[Calendar.YEAR]
            month = mPickerOptions!!.date[Calendar.MONTH] //从0开始
            day = mPickerOptions!!.date[Calendar.DAY_OF_MONTH]
            hours = mPickerOptions!!.date[Calendar.HOUR_OF_DAY]
            minute = mPickerOptions!!.date[Calendar.MINUTE]
            seconds = mPickerOptions!!.date[Calendar.SECOND]
        }
        wheelTime?.setPicker(year, month, day, hours, minute, seconds)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_sure -> {
                // An empty label blocks confirmation with a toast and leaves the dialog open; the
                // end label is checked the same way next.
                if (TextUtils.isEmpty(mTvStart?.text.toString())) {
                    ToastUtil.showText(
                        mContext,
                        getString(R.string.please_select_a_start_time),
                        3
                    )
                    return
                }
                if (TextUtils.isEmpty(mTvEnd?.text.toString())) {
                    ToastUtil.showText(
                        mContext,
                        getString(R.string.select_end_time),
                        3
                    )
                    return
                }
                // The dialog stays open with a toast whenever DateUtil.compareDate returns false
                // for the end/start pair.
                if (!DateUtil.compareDate(selectEndTime, selectStartTime)) {
                    ToastUtil.showText(
                        mContext,
                        getString(R.string.text_9_0_0_871),
                        3
                    )
                    return
                }
                // The listener receives the label texts, not the Date fields; a side the user
                // never changed still holds its original argument string, while a changed side
                // holds the "yyyy-MM-dd HH:mm" text.
                mListener?.onSureClick(mTvStart?.text.toString(), mTvEnd?.text.toString())
                dismiss()
            }
            R.id.btn_cancel -> dismiss()
        }
    }

    /**
     * If this is never called, confirm still validates the input and dismisses but reports
     * nothing.
     */
    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    /**
     * 是否允许点击返回键
     */
    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Receives the start and end label texts when a confirm passes all checks.
     */
    interface ActionListener {
        fun onSureClick(mStartTime: String, mEndTime: String)
    }
}
