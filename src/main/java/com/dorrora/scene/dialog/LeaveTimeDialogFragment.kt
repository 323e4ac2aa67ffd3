/*
 * Shows a 360dp bottom sheet with two tabs, where the user picks a date on one tab and a time on
 * the other. Both tab fragments and both tab titles come from the one "date" argument. Pressing OK
 * joins the chosen date and time with a space, passes the result to the listener and dismisses.
 * The listener must be set before OK is pressed, or the choice is dropped.
 */
package com.dorrora.scene.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dorrora.common.R
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.ui.fragment.leave.LeaveDateFragment
import com.dorrora.scene.ui.fragment.leave.LeaveTimeFragment
import com.google.android.material.tabs.TabLayout

class LeaveTimeDialogFragment : BaseDialogFragment(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.dialog_leave_time
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window ?: return
        window.setWindowAnimations(R.style.bottomToTopAnim)
        val wl = window.attributes
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT
        wl.height = DpUtil.dp2px(360)
        wl.gravity = Gravity.BOTTOM
        window.attributes = wl
    }

    /**
     * Set in onActivityCreated. If there are no arguments, onActivityCreated returns early and
     * these stay uninitialised, and OK never gets its click listener.
     */
    private lateinit var mDateFragment: LeaveDateFragment

    private lateinit var mTimeFragment: LeaveTimeFragment

    private lateinit var mAdapter: CommonTabAdapter

    /**
     * Throws if called before onActivityCreated has built the adapter.
     */
    fun getAdapter() = mAdapter

    private var mListener: ActionListener? = null

    interface ActionListener {
        fun onOkClick(date: String)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = arguments ?: return
        val date = bundle.getString("date")
        val mViewPager: ViewPager = findViewById(R.id.vp)
        val mTab: TabLayout = findViewById(R.id.tbl)
        val mFragments = ArrayList<Fragment>()
        mDateFragment = LeaveDateFragment(date)
        mFragments.add(mDateFragment)
        // The time tab gets the same date string as the date tab, so both start from one value.
        mTimeFragment = LeaveTimeFragment(date)
        mFragments.add(mTimeFragment)
        val mListTitles = ArrayList<String>()
        // The two titles are two DateUtil formats of the same date string.
        mListTitles.add(DateUtil.stringToDateChina2(date))
        mListTitles.add(DateUtil.stringToDateChina3(date))
        // childFragmentManager makes the tab fragments children of this dialog.
        mAdapter = CommonTabAdapter(childFragmentManager, mFragments, mListTitles)
        mViewPager.adapter = mAdapter
        mTab.setupWithViewPager(mViewPager)
        // Keeps the other tab alive so both fragments still exist when OK reads from them.
        mViewPager.offscreenPageLimit = 1

        findViewById<TextView>(R.id.btn_ok).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_ok) {
            val date = mDateFragment.getCurrentDate()
            val time = mTimeFragment.getCurrentTime()
            // The listener receives one string: the date, a space, then the time, joined by
            // StringUtil.contact.
            mListener?.onOkClick(StringUtil.contact(date, " ", time))
            dismiss()
        }
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    override fun canCancel(): Boolean {
        return true
    }

}
