/*
 * Works like LeaveDateFragment for the half-day dialog: the TimePicker starts at the constructor
 * date, and every scroll stores the chosen day as yyyy-MM-dd for getCurrentDate and retitles page
 * 0 of a LeaveHalfDayDialogFragment parent. Unlike LeaveDateFragment, it saves no instance state
 * and uses mDate unconverted as the initial current date.
 */
package com.dorrora.scene.ui.fragment.leave

import com.dorrora.common.base.BaseFragment
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.databinding.FragmentLeaveDateBinding
import com.dorrora.scene.dialog.LeaveHalfDayDialogFragment
import com.dorrora.scene.vm.LeaveVm

class LeaveHalfDateFragment(private var mDate: String) : BaseFragment<LeaveVm, FragmentLeaveDateBinding>() {

    /**
     * Until the first scroll, getCurrentDate returns mDate exactly as passed in, even if it is not
     * in yyyy-MM-dd form.
     */
    private var mCurrentDate:String = mDate
        get() = field

    fun getCurrentDate(): String = mCurrentDate

    override fun initClick() {
    }

    override fun initView() {
        val parent = requireParentFragment()
        val picker =
            TimePicker.Builder(
                mContext,
                7
            ) { dateInfo1, dateInfo2 ->  }
                .setContainsStarDate(true)
                .dialog(null)
                .create()
        v.root.addView(picker?.view())
        picker.selectedDate = DateUtil.getStringToDate(mDate, "yyyy-MM-dd")

        picker.setOnScrollSelectedListener { data ->
            mCurrentDate = DateUtil.formatDateByFormat(data, "yyyy-MM-dd")
            if (parent is LeaveHalfDayDialogFragment) {
                // The title uses the yyyy年MM月dd日 pattern, while the stored value keeps the dash
                // pattern.
                parent.getAdapter().setPageTitle(0,DateUtil.formatDateByFormat(data, "yyyy年MM月dd日"))
            }
        }
    }

    override fun initData() {
    }

    override fun lazyLoadData() {
    }
}
