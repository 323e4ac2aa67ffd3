/*
 * Runs the vehicle-request screen. initView picks the title from the current user's account type
 * and then builds four fragments, each with this activity as its ActionListener. It wires them
 * into the bottom navigation bar, which is bound to the view pager. initClick opens the
 * process-select, help and calendar screens. Fragments report scrolling through isScrolling, which
 * switches which of the two calendar buttons is shown.
 */
package com.dorrora.carapply.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dorrora.carapply.R
import com.dorrora.carapply.databinding.ActivityCarApplyBinding
import com.dorrora.carapply.ui.fragment.ApplyFragment
import com.dorrora.carapply.ui.fragment.ApproveFragment
import com.dorrora.carapply.ui.fragment.BaseCarApplyFragment
import com.dorrora.carapply.ui.fragment.RecordFragment
import com.dorrora.carapply.ui.fragment.TaskFragment
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.model.BaseUser

/**
 * 用车申请
 */
class CarApplyActivity : BaseActivity<CarApplyViewModel, ActivityCarApplyBinding>(),
    BaseCarApplyFragment.ActionListener {
    /**
     * initFragment fills this in the same order as mTitles and both icon arrays, so index i of all
     * four describes the same tab.
     */
    private val mFragments = arrayListOf<Fragment>()
    private val mTitles = arrayOf("审批", "申请", "记录", "任务")
    private val mUnSelectIcons = intArrayOf(
        R.mipmap.icon_approve_unselect,
        R.mipmap.icon_apply_unselect,
        R.mipmap.icon_record_unselect,
        R.mipmap.icon_task_unselect
    )
    private val mSelectIcons = intArrayOf(
        R.mipmap.icon_approve_select,
        R.mipmap.icon_apply_select,
        R.mipmap.icon_record_select,
        R.mipmap.icon_task_select
    )

    override fun initView() {
        // account type 13 manages ships instead of cars
        if(BaseUser.currentUser.accountType == 13){
            setTitle("船只申请")
        }else{
            setTitle("用车申请")
        }
        // initFragment reads v and supportFragmentManager, so it must run after the binding is set
        // up.
        initFragment()
    }

    override fun initData() {}

    override fun initClick() {
        //申请
        v.btnAdd.setOnClickListener {
            startActivity(Intent(this, CarApplyProcessSelectActivity::class.java))
        }

        //入门帮助
        v.btnHelp.setOnClickListener {
            var intent = Intent()
            // The help screen is reached by a class-name string, so a wrong name only fails at
            // runtime when the button is tapped.
            intent.setClassName(this, "brameTra.fix.ui.activity.CommonHelpActivity")
            intent.putExtra("typeId", 255)
            startActivity(intent)
        }

        //用车申请日历查看
        v.btnCalendar.setOnClickListener {
            startActivity(Intent(this, CarTravelCalendarActivity::class.java))
        }
        // Both calendar buttons open the same screen, and isScrolling keeps exactly one of them
        // visible.
        v.btnCalendarLong.setOnClickListener {
            startActivity(Intent(this, CarTravelCalendarActivity::class.java))
        }
    }

    private fun initFragment() {

        // Clearing first stops a repeated call from leaving eight fragments behind four titles.
        if (!mFragments.isEmpty()) mFragments.clear()

        val approveFragment = ApproveFragment()
        val applyFragment = ApplyFragment()
        val recordFragment = RecordFragment()
        val taskFragment = TaskFragment()
        approveFragment.setOnActionListener(this)
        applyFragment.setOnActionListener(this)
        recordFragment.setOnActionListener(this)
        taskFragment.setOnActionListener(this)

        mFragments.add(approveFragment)
        mFragments.add(applyFragment)
        mFragments.add(recordFragment)
        mFragments.add(taskFragment)

        // The builder pairs titles, icons and fragments by position, so these arrays must keep
        // equal length and matching order.
        v.navBottom
            .defaultSetting()
            .titleItems(mTitles)
            .normalIconItems(mUnSelectIcons)
            .selectIconItems(mSelectIcons)
            .fragmentList(mFragments)
            .fragmentManager(supportFragmentManager)
            .iconSize(22F)
            .tabTextSize(12)
            .tabTextTop(2)
            .normalTextColor(Color.parseColor("#6F7C86"))
            .selectTextColor(Color.parseColor("#3794FF"))
            .scaleType(ImageView.ScaleType.CENTER_INSIDE)
            .smoothScroll(false)
            .canScroll(false)
            .hasPadding(false)
            .textSizeType(1)
            .setupWithViewPager(v.viewpager)
            .build()

        // A limit of 3 with four pages keeps every tab's fragment alive, so switching tabs does
        // not recreate them.
        v.viewpager.setOffscreenPageLimit(3)
    }

    /**
     * While a fragment scrolls, the compact btnCalendar shows; otherwise the long variant replaces
     * it.
     */
    override fun isScrolling(isScroll: Boolean) {
        if (isScroll) {
            v.btnCalendarLong.visibility = View.GONE
            v.btnCalendar.visibility = View.VISIBLE
        } else {
            v.btnCalendarLong.visibility = View.VISIBLE
            v.btnCalendar.visibility = View.GONE
        }
    }

}
