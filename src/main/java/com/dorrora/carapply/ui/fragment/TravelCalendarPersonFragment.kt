/*
 * Shows one chosen user's vehicle trips on a calendar. Days with orders get a colored count mark,
 * three counters show traveled, in-progress and waiting totals, and a list shows the selected
 * day's trips. The user key comes from the launching intent or from a picker dialog. Each change
 * of user or date calls getData, which asks the view model for both the calendar marks and the day
 * detail. The two observers registered in initData then fill the views, and nothing is requested
 * while the key is null or empty.
 */
package com.dorrora.carapply.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.dorrora.carapply.R
import com.dorrora.carapply.databinding.FragmentTravelCalendarPersonBinding
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.dialog.SelectApplicantDialog
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectUserBean
import com.haibin.calendarview.Calendar

//用车日历 - 用车人 Fragment
class TravelCalendarPersonFragment : TravelCalendarBaseFragment<CarApplyViewModel, FragmentTravelCalendarPersonBinding>(), SelectApplicantDialog.IOnUserClickListener {

    /**
     * Null or empty means no user is selected, and getData then sends no request.
     */
    private var mUserKey: String? = null

    override fun initView() {
        super.initView()

        mUserKey = activity?.intent?.getStringExtra("userKey")
        // A preselected user is built only when the intent carries a non-empty key. The key is
        // read from the intent again, so mUserKey keeps the same value.
        if (!mUserKey.isNullOrEmpty()) {
            //默认选择的是用车人
            mUserKey = SelectUserBean.SubList().apply {
                setUserName(activity?.intent?.getStringExtra("userName"))
                setUserKey(activity?.intent?.getStringExtra("userKey"))
            }.let {
                v.sunDownPerson.userSelect = it
                it.getUserKey()
            }
        }
        v.sivInfoView.setCurrentTime(System.currentTimeMillis())
        v.sivInfoView.setTodayDate(System.currentTimeMillis())
    }

    override fun initData() {
        super.initData()

        //先查询日历接口、然后再日历列表接口。
        getData()

        vm.mCalendarData.observe(this) {
            if (it.errorCode == 0) {
                it.extraInfo?.let {
                    //顶部数据
                    v.tvHave.text = "${it.traveledCount}"
                    v.tvDoing.text = "${it.inProgressCount}"
                    v.tvWait.text = "${it.toTravelCount}"
                }

                // Falls back to the calendar view's current year and month when either stored
                // value is null. For example, a set year with a null month still takes both values
                // from the view, so year and month always come from the same source.
                val year = if (mCurrentYear == null || mCurrentMonth == null) {
                    mCalendarView?.curYear!!
                } else {
                    mCurrentYear
                }
                val month = if (mCurrentYear == null || mCurrentMonth == null) {
                    mCalendarView?.curMonth!!
                } else {
                    mCurrentMonth
                }
                //以日期标记的 toString() 为键
                val map = HashMap<String, Calendar>()
                // Days with zero orders get no mark. Status 1 marks in orange and any other status
                // in grey, and the mark text is the order count.
                it.results.forEach {
                    if (it.orderCount > 0) {
                        val color = if (it.status == 1) {
                            Color.parseColor("#F39F32")
                        } else {
                            Color.parseColor("#A9B0B6")
                        }
                        // The key is the toString of an equal Calendar, so two results for the
                        // same day leave only the later mark.
                        map[getSchemeCalendar(year!!, month!!, it.day, color, "${it.orderCount}").toString()] = getSchemeCalendar(year, month, it.day, color, "${it.orderCount}")
                    }
                }
                // Old marks are cleared first so that days which no longer have orders lose their
                // marks.
                mCalendarView?.clearSchemeDate()
                mCalendarView?.setSchemeDate(map)
            } else {
                ToastUtil.showTextApi(mContext, it.errorStr, it.errorCode)
            }
        }

        vm.mTravelCalendarData.observe(this) {
            if (it.errorCode == 0) {
                // Null or empty results pass an empty list, which clears the previous day's trips.
                if (it.results == null || it.results.isEmpty()) {
                    //查询结果为空
                    v.sivInfoView.setData(arrayListOf())
                } else {
                    //每日的 车辆行程集合
                    v.sivInfoView.setData(it.results)
                }
            } else {
                ToastUtil.showTextApi(mContext, it.errorStr, it.errorCode)
            }
        }
    }

    private fun getData() {
        if (!mUserKey.isNullOrEmpty()) {
            vm.travelCalendar(mSelectDate, mUserKey, null, 2, false)
            vm.travelCalendarDetail(mSelectDate, mUserKey, null, 2, false)
        }
    }

    override fun initClick() {
        super.initClick()
        v.sunDownPerson.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)

        if (v.id == R.id.sun_down_person) {
            SelectApplicantDialog().apply {
                setOnUserClickListener(this@TravelCalendarPersonFragment)
                arguments = Bundle().apply {
                    putString("title", "")
                }
            }.show(childFragmentManager, "SelectApplicantDialog")
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // Parts are joined without zero padding, so month 3 and day 7 give "-3-7". A null calendar
        // puts "null" into the string.
        mSelectDate = "${calendar?.getYear()}-${calendar?.getMonth()}-${calendar?.day}"
        getData()
    }

    /**
     * A null bean clears the selection. getData then sends no request, so the views keep the data
     * last shown.
     */
    override fun onUserClick(bean: SelectUserBean.SubList?) {
        if (bean != null) {
            v.sunDownPerson.userSelect = bean
            mUserKey = bean!!.getUserKey()
        } else {
            v.sunDownPerson.userSelect = null
            mUserKey = null
        }

        getData()
    }

    //年份 月份 日期 标记颜色 标记文字
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        // Builds a Calendar for one day that carries the mark color and text, plus one default
        // Scheme added through addScheme.
        val mCalendar = Calendar()
        mCalendar.setYear(year)
        mCalendar.setMonth(month)
        mCalendar.setDay(day)
        mCalendar.setSchemeColor(color)
        mCalendar.setScheme(text)
        mCalendar.addScheme(Calendar.Scheme())
        return mCalendar
    }
}
