/*
 * Lists the user's own leave applications 20 at a time, with status, leave-type and date-range
 * filters that go into every request. Each filter change, resume and pull-to-refresh goes through
 * onRefreshData back to page 1, while load-more advances mPage. The list observer uses the page
 * number to decide how the results are applied. Revoke and modify actions on a row go through a
 * reason dialog or the add screen, and a successful revoke reloads page 1. The date range comes
 * back from a separate picker activity through an activity-result launcher.
 */
package com.dorrora.scene.ui.activity.leave

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.InputReason3DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.LeaveStatusBean
import com.dorrora.common.model.LeaveTypeBean
import com.dorrora.common.model.User
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.leave.LeaveMyApply2Adapter
import com.dorrora.scene.databinding.ActivityLeaveMyApplyBinding
import com.dorrora.scene.dialog.SelectLeaveReasonDialogFragment
import com.dorrora.scene.dialog.SelectLeaveStatusDialogFragment
import com.dorrora.scene.model.LeaveApproveBean
import com.dorrora.scene.vm.LeaveVm

/**
 * @Description: 我的申请
 */
class LeaveMyApplyActivity : BaseRecyclerViewActivity<LeaveVm, ActivityLeaveMyApplyBinding, LeaveApproveBean, LeaveMyApply2Adapter>(),
    View.OnClickListener,
    SelectLeaveStatusDialogFragment.ActionListener,
    SelectLeaveReasonDialogFragment.ActionListener {

    //默认显示全部
    private var mStatus: Int? = null
    /**
     * Each filter starts as null and is passed to the request as is; the values persist across
     * refreshes and pages until changed.
     */
    private var mLeaveType: Int? = null
    private var mDateFrom: String? = null
    private var mDateTo: String? = null

    private var mPage = 1

    /**
     * Registered during construction, before the activity starts, because the activity-result API
     * rejects registration once the activity has reached STARTED.
     */
    private lateinit var mStartActivity: ActivityResultLauncher<Intent>
    init {
        // 初始化 ActivityResultLauncher
        mStartActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            see(result)
        }
    }
    override fun initClick() {
        mAdapter.setOnItemClickListener { _, view, i ->
            seeDetail(i)
        }
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val item = (mAdapter as LeaveMyApply2Adapter).data[i] as LeaveApproveBean
            when(view.id) {
                R.id.btn_revoke , R.id.btn_revoke_2 -> {
                    InputReason3DialogFragment().apply {
                        setOnSureClickListener(object : InputReason3DialogFragment.IOnSureClickListener{
                            override fun onSureClick(content: String) {
                                // The outcome of the revoke arrives through mNoResultData, whose
                                // observer reloads page 1 on success.
                                vm.leaveApprovalRevoke(item.id, content)
                            }
                        })
                        show(supportFragmentManager, "InputReason3DialogFragment")
                    }
                }

                R.id.btn_modify -> {
                    val intent = Intent().apply {
                        setClassName(this@LeaveMyApplyActivity, "brameTra.fix.ui.activity.LeaveAddActivity")
                        putExtra("isAdd", 1)
                        // The whole row bean is handed to the add screen together with isAdd 1,
                        // unlike the add button's 0.
                        putExtra("LeaveApproveBean", item)
                    }
                    startActivity(intent)
                }
            }
        }

        v.downTime.setOnClickListener(this)
        v.downStatus.setOnClickListener(this)
        v.downType.setOnClickListener(this)
        v.btnAdd.setOnClickListener(this)
    }

    //查看详情
    private fun seeDetail(i: Int) {
        val item = mAdapter.data[i]
        val intent = Intent(this, LeaveDetailActivity::class.java).apply {
            putExtra("LeaveApproveBean", item)
        }
        startActivity(intent)
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.btn_add -> {
                val intent = Intent().apply {
                    setClassName(this@LeaveMyApplyActivity, "brameTra.fix.ui.activity.LeaveAddActivity")
                    putExtra("isAdd", 0)
                }
                startActivity(intent)
            }
            R.id.down_time -> {
                val intent = Intent().apply {
                    // The picker is opened for a range and prefilled with the current dates, which
                    // are null when unset; see() handles what it returns.
                    setClassName(this@LeaveMyApplyActivity, "brameTra.widget.DateUtil.DatesActivity")
                    putExtra("isSingle", false)
                    putExtra("dateFrom", mDateFrom)
                    putExtra("dateTo", mDateTo)
                }
                mStartActivity.launch(intent)
            }
            R.id.down_status -> {
                SelectLeaveStatusDialogFragment().apply {
                    setOnActionListener(this@LeaveMyApplyActivity)
                    val bundle = Bundle()
                    bundle.putInt("haveAll", 0)
                    // An unset status is sent to the dialog as -2 and an unset type below as -1;
                    // haveAll is 0 here but 1 for the type dialog.
                    bundle.putInt("status", mStatus ?: -2)
                    bundle.putInt("isApply", 1)
                    arguments = bundle
                    show(supportFragmentManager, "SelectLeaveStatusDialogFragment")
                }
            }
            R.id.down_type -> {
                SelectLeaveReasonDialogFragment().apply {
                    setOnActionListener(this@LeaveMyApplyActivity)
                    val bundle = Bundle()
                    bundle.putInt("haveAll", 1)
                    bundle.putInt("reasonType", mLeaveType ?: -1)
                    arguments = bundle
                    show(supportFragmentManager, "SelectLeaveReasonDialogFragment")
                }
            }
        }
    }

    override fun initView() {
        setTitle(getString(R.string.my_application))
        super.initView()
        mAdapter = LeaveMyApply2Adapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initData() {
        vm.mLeaveApprovalListToAppData.observe(this) {
            if (it.errorCode == 0) {
                it.extraInfo?.let { ext ->
                    val title = StringUtil.contact(getString(R.string.my_application), "(", ext.countTotal.toString(),")")
                    setTitle(title)
                }
                // The first argument is true only when mPage is 1 at the time the response
                // arrives; the last is true when endMark is 1.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }

        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                onRefreshData()
            }
            // The toast is shown on success as well as on error, with the error code passed along.
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun getRecycleViewId(): Int = R.id.rv_list

    override fun getSmartRefreshLayout(): Int = R.id.srl_refresh

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page is raised before the request, so the observer sees the new number: from page 1,
        // a load-more requests page 2 and mPage == 1 is false.
        mPage++
        getData()
    }

    private fun getData() {
        // Page size is fixed at 20 and the fourth argument at 2; every other value is the current
        // filter.
        vm.leaveApprovalListToApp(mPage, 20, mStatus, 2, mLeaveType, mDateFrom, mDateTo)
    }

    //请假理由筛选
    override fun onLeaveReasonClick(bean: LeaveTypeBean?) {
        v.downType.mLeaveType = bean
        // A null bean clears the type filter; the dropdown view is updated first so that it shows
        // the choice.
        mLeaveType = bean?.id
        onRefreshData()
    }

    //状态筛选
    override fun onLeaveStatusClick(bean: LeaveStatusBean?) {
        v.downStatus.mLeaveStatus = bean
        mStatus = bean?.status
        onRefreshData()
    }

    private fun see(result: ActivityResult) {
        // A cancelled picker leaves the date filters and the list unchanged.
        if (result.resultCode == Activity.RESULT_OK){
            mDateFrom = result.data?.getStringExtra("dateFrom")
            mDateTo = result.data?.getStringExtra("dateTo")
            
            // The dates are wrapped in a User only to hand them to the downTime view for display.
            val user = User().apply {
                createTime = mDateFrom
                endTime = mDateTo
            }
            v.downTime.user = user

            onRefreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading page 1 on every resume refreshes the list after returning from the detail, add
        // or picker screens.
        onRefreshData()
    }
}
