/*
 * Charter calendar for one vehicle, chosen from the intent's "vkey" or later in a car dialog. Each
 * fetch sends the selected date and the vkey to two view-model calls, and nothing is sent while
 * the vkey is null or empty. One observer fills the three trip counts and puts a count marker on
 * each day that has orders. The other observer fills the info view's list. Tapping a day or
 * picking another car stores the new value and fetches again.
 */
package com.dorrora.carapply.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.dorrora.carapply.R
import com.dorrora.carapply.databinding.FragmentTravelCalendarCarBinding
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment.IOnCarClickListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.haibin.calendarview.Calendar
import java.util.ArrayList
import java.util.HashMap

/**
 *车辆包车
 */
class TravelCalendarCarFragment :
    TravelCalendarBaseFragment<CarApplyViewModel, FragmentTravelCalendarCarBinding>(),
    IOnCarClickListener {
    private var mVKey: String? = null

    /**
     * super.initView must come first, because it finds the calendar and month views and builds the
     * picker that the rest of this class relies on.
     */
    override fun initView() {
        super.initView()
        mVKey = activity?.intent?.getStringExtra("vkey")
        val carNum = activity?.intent?.getStringExtra("carNum")
        //实时时间
        v.sivInfoView.setCurrentTime(System.currentTimeMillis())
        //今日时间
        v.sivInfoView.setTodayDate(System.currentTimeMillis())
        // Only the car selector's label depends on the account type: 12, 13 and 14 each pick their
        // own string, and any other type shows the carNum string.
        when (BaseUser.currentUser.accountType) {
            //工牌包车
            12 -> v.sunDownCar.setDefTextView(getString(R.string.work_card))
            //盘点包车
            13 -> v.sunDownCar.setDefTextView(getString(R.string.text_9_0_0_166))//盘点包车
            //设备包车
            14 -> v.sunDownCar.setDefTextView(getString(R.string.equipment))//设备包车
            else -> v.sunDownCar.setDefTextView(getString(R.string.carNum))//车辆包车
        }

        //默认选中的车辆
        if (!mVKey.isNullOrEmpty()) {
            // The preset car carries only the vkey and the intent's carNum, which may be null.
            val car = Car()
            car.vkey = mVKey
            car.carNum = carNum
            v.sunDownCar.car = car
        }

    }

    override fun initClick() {
        super.initClick()
        v.sunDownCar.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        // The requests go out before the observers below are registered; LiveData still delivers a
        // value set in between to each observer once it becomes active.
        getData()

        vm.mCalendarData.observe(this) {//日历
            when (it.errorCode) {
                0 -> {
                    it.extraInfo?.apply {
                        v.tvHave.text = traveledCount.toString()
                        v.tvDoing.text = inProgressCount.toString()
                        v.tvWait.text = toTravelCount.toString()
                    }
                    val currentYear: Int
                    val currentMonth: Int
                    // Day markers use the month picked in the picker or of the tapped day; before
                    // any pick they fall back to the calendar's current month. The response
                    // supplies only the day.
                    if (mCurrentYear != null && mCurrentMonth != null) {
                        currentYear = mCurrentYear!!
                        currentMonth = mCurrentMonth!!
                    } else {
                        currentYear = mCalendarView?.curYear!!
                        currentMonth = mCalendarView?.curMonth!!
                    }
                    val map = HashMap<String, Calendar>()
                    for (orderDaySpan in it.results) {
                        // Days with zero orders get no marker. For example, day 5 with orderCount
                        // 3 and status 1 gets "3" in the first colour, while any other status gets
                        // the second colour.
                        if (orderDaySpan.orderCount > 0) {
                            val color = if (orderDaySpan.status == 1) {
                                Color.parseColor("#F39F32")
                            } else {
                                Color.parseColor("#A9B0B6")
                            }
                            // The key is the Calendar's string form and the value is an equal
                            // Calendar built from the same arguments; if two spans share a day,
                            // the later one replaces the earlier.
                            map[getSchemeCalendar(
                                currentYear,
                                currentMonth,
                                orderDaySpan.day,
                                color,
                                orderDaySpan.orderCount.toString()
                            ).toString()
                            ] = getSchemeCalendar(
                                currentYear,
                                currentMonth,
                                orderDaySpan.day,
                                color,
                                orderDaySpan.orderCount.toString()
                            )
                        }
                    }
                    // Clearing first means days that no longer have orders lose the marker left
                    // over from an earlier car or month.
                    mCalendarView?.clearSchemeDate()
                    mCalendarView?.setSchemeDate(map)
                }

                else -> ToastUtil.showTextApi(mContext, it.errorStr, it.errorCode)
            }

        }

        vm.mTravelCalendarData.observe(this) {//状态
            when (it.errorCode) {
                0 -> {
                    // A null or empty result still resets the info view, so entries from the
                    // previous date or car disappear.
                    if (it.results == null || it.results.isEmpty()) {//空的
                        v.sivInfoView.setData(ArrayList())
                    } else {
                        v.sivInfoView.setData(it.results)
                    }
                }

                else -> ToastUtil.showTextApi(mContext, it.errorStr, it.errorCode)
            }

        }

    }

    /**
     * 获取数据
     */
    private fun getData() {
        //获取车
        if (!mVKey.isNullOrEmpty()) {
            // mSelectDate is either the base-class default or the "year-month-day" string set when
            // a calendar day is tapped.
            vm.travelCalendar(
                mSelectDate,
                null,
                mVKey, 1, false
            )

            vm.travelCalendarDetail(
                mSelectDate,
                null,
                mVKey, 1, false
            )
        }
    }

    /**
     * 日历选择事件
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // Month and day are not zero-padded: year 2024, month 3 and day 5 give "2024-3-5".
        mSelectDate = "${calendar?.year}-${calendar?.month}-${calendar?.day}"
        calendar?.let {
            // Stored so that the next calendar response places its markers in the tapped month.
            mCurrentYear = it.year
            mCurrentMonth = it.month
        }
        getData()
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    override fun onClick(v: View) {
        // The base class handles the month selector; this class adds handling for the car
        // selector.
        super.onClick(v)
        if (v.id == R.id.sun_down_car) {
            SelectCarNumGroup2DialogFragment().apply {
                setOnCarClickListener(this@TravelCalendarCarFragment)
                arguments = Bundle().apply {
                    // The dialog receives the current vkey, which is null when no car is set.
                    putString("vkey", this@TravelCalendarCarFragment.mVKey)
                }
            }.show(childFragmentManager, "SelectCarNumGroup2DialogFragment")
        }
    }

    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): com.haibin.calendarview.Calendar {
        val calendar = com.haibin.calendarview.Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        // Besides the text and colour, an empty Scheme object is added to the day.
        calendar.addScheme(Calendar.Scheme())
        return calendar
    }

    /**
     * 车辆的选择
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        // 设置车辆信息
        v.sunDownCar.car = car

        // getData reads mVKey, so it must be updated before the refetch; a bean without a vkey
        // leaves the screen without a new request.
        this.mVKey = car.vkey

        // 刷新车辆数据
        getData()
    }

}
