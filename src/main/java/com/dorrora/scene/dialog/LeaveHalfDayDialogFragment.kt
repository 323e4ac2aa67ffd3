/*
 * Shows a 360dp bottom sheet with two tabs, where the user picks a date on one tab and a half-day
 * type on the other. The "date" and "type" arguments seed the two tab fragments and their titles.
 * Pressing OK reads the current date and type back from those fragments, passes them to the
 * listener and dismisses. The listener must be set before OK is pressed, or the choice is dropped.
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
import com.dorrora.scene.ui.fragment.leave.LeaveHalfDateFragment
import com.dorrora.scene.ui.fragment.leave.LeaveHalfDayFragment
import com.google.android.material.tabs.TabLayout

class LeaveHalfDayDialogFragment : BaseDialogFragment(), View.OnClickListener {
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
     * these three stay uninitialised, and the OK button never gets its click listener.
     */
    private lateinit var mDateHalfFragment: LeaveHalfDateFragment

    private lateinit var mLeaveHalfFragment: LeaveHalfDayFragment

    private lateinit var mAdapter: CommonTabAdapter

    /**
     * Throws if called before onActivityCreated has built the adapter.
     */
    fun getAdapter() = mAdapter

    private var mListener: ActionListener? = null

    interface ActionListener {
        fun onOkClick(date: String, type: Int)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = arguments ?: return
        val date = bundle.getString("date")
        val type = bundle.getInt("type")
        val mViewPager: ViewPager = findViewById(R.id.vp)
        val mTab: TabLayout = findViewById(R.id.tbl)
        val mFragments = ArrayList<Fragment>()
        mDateHalfFragment = LeaveHalfDateFragment(date)
        mFragments.add(mDateHalfFragment)
        mLeaveHalfFragment = LeaveHalfDayFragment(type)
        mFragments.add(mLeaveHalfFragment)
        val mListTitles = ArrayList<String>()
        mListTitles.add(DateUtil.stringToDateChina4(date))
        // Type 1 and type 2 get the two half-day titles. Any other value gives an empty tab title.
        mListTitles.add(if (type == 1) "上午" else if (type == 2) "下午" else "")
        // childFragmentManager makes the two tab fragments children of this dialog.
        mAdapter = CommonTabAdapter(childFragmentManager, mFragments, mListTitles)
        mViewPager.adapter = mAdapter
        mTab.setupWithViewPager(mViewPager)
        // Keeps the other tab's fragment alive, so both pages still exist when OK reads from them.
        mViewPager.offscreenPageLimit = 1

        findViewById<TextView>(R.id.btn_ok).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_ok) {
            val date = mDateHalfFragment.getCurrentDate()
            val type = mLeaveHalfFragment.getCurrentType()
            // getCurrentDate's result is asserted non-null before being passed with the type.
            mListener?.onOkClick(date!!, type)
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
