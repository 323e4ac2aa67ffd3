package com.dorrora.scene.ui.fragment.leave

import com.dorrora.common.base.BaseFragment
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.databinding.FragmentLeaveDateBinding
import com.dorrora.scene.dialog.LeaveTimeDialogFragment
import com.dorrora.scene.vm.LeaveVm

class LeaveDateFragment(private var mDate: String) :
    BaseFragment<LeaveVm, FragmentLeaveDateBinding>() {

    /**
     * The constructor date goes through DateUtil.stringToDate1 before use, while initView still
     * parses the raw mDate with the "yyyy-MM-dd" pattern.
     */
    private var mCurrentDate: String = DateUtil.stringToDate1(mDate)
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
            ) { dateInfo1, dateInfo2 -> }
                .setContainsStarDate(true)
                .dialog(null)
                .create()
        v.root.addView(picker?.view())
        picker.selectedDate = DateUtil.getStringToDate(mDate, "yyyy-MM-dd")
        // Each scroll rewrites mCurrentDate as "yyyy-MM-dd" and, inside LeaveTimeDialogFragment,
        // sets page 0's title to the same day in Chinese form.
        picker.setOnScrollSelectedListener { data ->
            mCurrentDate = DateUtil.formatDateByFormat(data, "yyyy-MM-dd")
            if (parent is LeaveTimeDialogFragment) {
                parent.getAdapter().setPageTitle(0,DateUtil.formatDateByFormat(data, "yyyy年MM月dd日"))
            }
        }
    }

    override fun initData() {
    }

    override fun lazyLoadData() {
    }
}
