/*
 * Shows the leave feature's home screen: a menu list fetched from LeaveVm on every resume and on
 * pull-to-refresh, whose entries open screens named by a class-name string in each entry. One
 * LeaveHomeAdapter feeds two list views, each inside its own refresh layout. The response's
 * isShowNum decides which layout is visible and whether the tips button shows the pending-approval
 * count. Both refresh layouts are finished after each response, success or error, since either one
 * may have started the refresh.
 */
package com.dorrora.scene.ui.activity.leave

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.leave.LeaveHomeAdapter
import com.dorrora.scene.databinding.ActivityLeaveHomeBinding
import com.dorrora.scene.model.LeaveHomeBean
import com.dorrora.scene.vm.LeaveVm
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * @Description: 请假功能入口
 */
class LeaveHomeActivity : BaseActivity<LeaveVm, ActivityLeaveHomeBinding>() {

    private lateinit var mAdapter: LeaveHomeAdapter

    override fun initView() {
        // 设置全面的状态栏
        QMUIStatusBarHelper.translucent(this)
        //状态栏字体颜色
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        setTitle(intent.getStringExtra("title"))

        mAdapter = LeaveHomeAdapter()

        // Both lists share mAdapter, so the single setNewInstance call in initData fills whichever
        // layout is visible.
        v.rvMenu.layoutManager = LinearLayoutManager(this)
        v.rvMenu.adapter = mAdapter
        v.refreshLayout.setOnRefreshListener { vm.leaveApprovalHomePage() }

        v.rvMenu2.layoutManager = LinearLayoutManager(this)
        v.rvMenu2.adapter = mAdapter
        v.refreshLayout2.setOnRefreshListener { vm.leaveApprovalHomePage() }

        v.btnAdd.setOnClickListener {
            val intent = Intent().apply {
                // The add screen is started by a class-name string rather than a class reference;
                // this screen sends isAdd 0, while the modify action in LeaveMyApplyActivity sends
                // 1.
                setClassName(this@LeaveHomeActivity, "brameTra.fix.ui.activity.LeaveAddActivity")
                putExtra("isAdd", 0)
            }
            startActivity(intent)
        }

        v.btnTips.setOnClickListener {
            val intent = Intent(this, LeaveMyApproveActivity::class.java).apply {
                putExtra("status", 0)
            }
            startActivity(intent)
        }
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, i ->
            val menuList = mAdapter.data[i] as LeaveHomeBean.MenuList
            val aodAct = menuList.aodAct
            val name = menuList.name
            jumpPath(aodAct, name)
        }
    }

    //跳转功能
    private fun jumpPath(s: String?, nextTitleStr: String) {
        // An entry with a null or empty target does nothing when tapped.
        if (s.isNullOrEmpty()) return
        try {
            val intent = Intent().apply {
                putExtra("nextTitle", nextTitleStr)
                setClassName(this@LeaveHomeActivity, s)
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.fillInStackTrace()
        }
    }

    override fun initData() {
        vm.mLeaveApprovalHomePageData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.let { result ->
                    if (result.isShowNum == 1) {
                        val number = getString(R.string.text_9_4_0_94).format(result.toApprovalCount)
                        v.btnTips.text = number
                        v.refreshLayout.visibility = View.VISIBLE
                        v.refreshLayout2.visibility = View.GONE
                    } else {
                        v.refreshLayout.visibility = View.GONE
                        v.refreshLayout2.visibility = View.VISIBLE
                    }
                    mAdapter.setNewInstance(result.menuList)
                }
            } else ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            v.refreshLayout.finishRefresh()
            v.refreshLayout2.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        vm.leaveApprovalHomePage()
    }
}
