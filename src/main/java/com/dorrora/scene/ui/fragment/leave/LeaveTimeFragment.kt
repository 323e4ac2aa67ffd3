/*
 * Hosts a 24-hour time picker preselected from a date string and keeps the last scrolled time,
 * which the parent reads through getCurrentTime. When the parent is a LeaveTimeDialogFragment,
 * each scroll also rewrites the title of that dialog's second tab. The date string is saved to
 * state so that the picker value survives a rebuild of the fragment.
 */
package com.dorrora.scene.ui.fragment.leave

import android.os.Bundle
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.widget.pickview.picker.TimePicker
import com.dorrora.scene.databinding.FragmentLeaveTimeBinding
import com.dorrora.scene.dialog.LeaveTimeDialogFragment
import com.dorrora.scene.vm.LeaveVm

class LeaveTimeFragment(private var mDate: String = "") : BaseFragment<LeaveVm, FragmentLeaveTimeBinding>() {

    /**
     * This starts from the constructor date. After any scroll it holds the picked time formatted
     * as HH:mm, for example 09:05.
     */
    private var mCurrentTime = DateUtil.stringToDateHm4(mDate)//最终选中返回时间

    fun getCurrentTime() = mCurrentTime

    /**
     * The system rebuilds this fragment through the constructor's default, so its date comes back
     * from the saved state.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            mDate = savedInstanceState.getString("date", mDate)
            mCurrentTime = DateUtil.stringToDateHm4(mDate)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is paired with the restore in initView(Bundle), and the "date" key must match
        // there.
        outState.putString("date", mDate)
    }

    override fun initView() {
        // The parent is looked up once here, and requireParentFragment throws if this fragment is
        // not nested in another fragment.
        val parent = requireParentFragment()
        val timePicker = TimePicker.Builder(mContext, 24) { _, _ -> }
            .setContainsStarDate(true).dialog(null).create()
        v.root.addView(timePicker?.view())
        timePicker.setSelectedDate(DateUtil.getStringToDate(mDate, "yyyy-MM-dd HH:mm"))
        //滚动选中
        timePicker.setOnScrollSelectedListener { date ->
            mCurrentTime = DateUtil.formatDateByFormat(date, "HH:mm")
            if (parent is LeaveTimeDialogFragment) {
                val adapter = parent.getAdapter()
                val tab = DateUtil.formatDateByFormat(date, "HH时mm分")
                // Only page index 1 is retitled. For example, scrolling to 09:05 sets the title to
                // 09时05分.
                adapter.setPageTitle(1, tab)
            }
        }
    }

    override fun initClick() {
    }

    override fun initData() {
    }

    override fun lazyLoadData() {
    }

}
