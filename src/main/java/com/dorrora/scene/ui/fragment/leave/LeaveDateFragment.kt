/*
 * Shows a TimePicker inside the fragment's root view and tracks the date the user scrolls to, so a
 * parent can read it through getCurrentDate. The starting date comes from the constructor or,
 * after recreation, from the saved state under the "date" key. Each scroll rewrites mCurrentDate
 * as yyyy-MM-dd and retitles the first page of a LeaveTimeDialogFragment parent.
 */
package com.dorrora.scene.ui.fragment.leave

import android.os.Bundle
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.databinding.FragmentLeaveDateBinding
import com.dorrora.scene.dialog.LeaveTimeDialogFragment
import com.dorrora.scene.vm.LeaveVm

class LeaveDateFragment(private var mDate: String = "") :
    BaseFragment<LeaveVm, FragmentLeaveDateBinding>() {

    /**
     * Starts as the constructor date passed through DateUtil.stringToDate1; scroll callbacks later
     * replace it with yyyy-MM-dd text.
     */
    private var mCurrentDate: String = DateUtil.stringToDate1(mDate)
        get() = field

    fun getCurrentDate(): String = mCurrentDate

    /**
     * The system rebuilds this fragment through the constructor's default, so its date comes back
     * from the saved state.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Falls back to the current mDate when the bundle has no "date" entry, and
            // mCurrentDate is recomputed the same way as at construction.
            mDate = savedInstanceState.getString("date", mDate)
            mCurrentDate = DateUtil.stringToDate1(mDate)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only mDate is saved, not mCurrentDate, so the restored value is the date the fragment
        // started with.
        outState.putString("date", mDate)
    }

    override fun initClick() {
    }

    override fun initView() {
        // Resolved once, before the picker exists; requireParentFragment throws if this fragment
        // is not nested in another fragment.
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
        picker.setOnScrollSelectedListener { data ->
            mCurrentDate = DateUtil.formatDateByFormat(data, "yyyy-MM-dd")
            // Only a LeaveTimeDialogFragment parent gets its page-0 title updated; under any other
            // parent a scroll just changes mCurrentDate.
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
