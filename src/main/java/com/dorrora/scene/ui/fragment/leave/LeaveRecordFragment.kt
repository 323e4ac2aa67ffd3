/*
 * Shows a paged list of leave records with four filters (date range, applicant, status, leave
 * type) and four summary counts. Each filter is held in its own private field. Every filter
 * callback and every onResume calls getData, which cancels the previous collector and queries
 * LeaveVm again with all current fields, feeding the pages into LeaveRecordAdapter. Both the date
 * range screen and the detail screen are opened through the one mStartActivity launcher, and its
 * OK result reads dateFrom and dateTo back. The counts reach the header through the LiveData
 * observers set up in initData.
 */
package com.dorrora.scene.ui.fragment.leave

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.SelectApplicantDialog
import com.dorrora.common.model.LeaveStatusBean
import com.dorrora.common.model.LeaveTypeBean
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.model.User
import com.dorrora.scene.R
import com.dorrora.scene.adapter.leave.LeaveRecordAdapter
import com.dorrora.scene.databinding.FragmentLeaveRecordBinding
import com.dorrora.scene.dialog.SelectLeaveReasonDialogFragment
import com.dorrora.scene.dialog.SelectLeaveStatusDialogFragment
import com.dorrora.scene.model.LeaveApproveBean
import com.dorrora.scene.ui.activity.leave.LeaveDetailActivity
import com.dorrora.scene.vm.LeaveVm

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * des:请假管理-请假记录页面
 */
class LeaveRecordFragment : BaseFragment<LeaveVm, FragmentLeaveRecordBinding>(),
    View.OnClickListener, SelectApplicantDialog.IOnUserClickListener,
    SelectLeaveStatusDialogFragment.ActionListener,
    SelectLeaveReasonDialogFragment.ActionListener {

    /**
     * initView must set this before initClick or getData touch it, otherwise the lateinit access
     * throws.
     */
    private lateinit var mAdapter: LeaveRecordAdapter

    override fun initView() {
        mAdapter = LeaveRecordAdapter()
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val data: LeaveApproveBean? = mAdapter.getData(position)
            val intent = Intent(requireContext(), LeaveDetailActivity::class.java)
            intent.putExtra("LeaveApproveBean", data)
            // This goes through mStartActivity, so an OK result from the detail screen runs the
            // same callback as the date range screen.
            mStartActivity.launch(intent)
        }
        v.downTime.setOnClickListener(this)
        v.downApply.setOnClickListener(this)
        v.downStatus.setOnClickListener(this)
        v.downType.setOnClickListener(this)
    }

    override fun initData() {
        // Each counter is observed with the fragment as owner and written into its TextView
        // exactly as emitted.
        vm.mLeaveRecordNum.observe(this) {
            v.tvTotal.text = it
        }
        vm.mLeaveWaitNum.observe(this) {
            v.tvWait.text = it
        }
        vm.mLeavePassNum.observe(this) {
            v.tvPass.text = it
        }
        vm.mLeaveRefuseNum.observe(this) {
            v.tvReject.text = it
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * Filter state: null means no filter for that field and is passed to the query as is. getData
     * reads all five fields each time, so changing one filter keeps the others.
     */
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    private var mRequesterUserKey: String? = null
    private var mLeaveType: Int? = null
    private var mStatus: Int? = null
    /**
     * Handle on the running collector, kept so that the next getData can cancel it.
     */
    private var mDataJob: Job? = null

    /**
     * Every filter change cancels the earlier collector and starts a new one in lifecycleScope,
     * so one collector feeds setPagingData.
     */
    private fun getData() {
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.leaveApprovalRecordSummaryList(
                dateFrom = mDateFrom,
                dateTo = mDateTo,
                leaveType = mLeaveType,
                requesterUserKey = mRequesterUserKey,
                status = mStatus
            ).collectLatest {
                // collectLatest abandons handling of an older emission as soon as a newer one
                // arrives.
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.down_time -> {
                val intent = Intent()
                // The date range screen is opened by class name, with isSingle false and the
                // current bounds as extras. Its result comes back through mStartActivity.
                intent.setClassName(requireContext(), "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }

            R.id.down_apply -> {
                // A new dialog is built on each click, and the fragment registers itself to
                // receive onUserClick.
                val applicantDialog = SelectApplicantDialog()
                applicantDialog.setOnUserClickListener(this)
                applicantDialog.show(childFragmentManager, "SelectApplicantDialog")
            }

            R.id.down_status -> {
                val friendFragment = SelectLeaveStatusDialogFragment()
                friendFragment.setOnActionListener(this)
                val bundle = Bundle()
                bundle.putInt("haveAll", 1)
                // Bundle.putInt needs an Int, so a missing status is sent as -2. For example,
                // mStatus null gives status -2.
                bundle.putInt("status", mStatus ?: -2)
                friendFragment.arguments = bundle
                friendFragment.show(childFragmentManager, "SelectLeaveStatusDialogFragment")
            }

            R.id.down_type -> {
                val friendFragment = SelectLeaveReasonDialogFragment()
                friendFragment.setOnActionListener(this)
                val bundle = Bundle()
                bundle.putInt("haveAll", 1)
                // Same pattern as the status filter: a null mLeaveType is sent as reasonType -1.
                bundle.putInt("reasonType", mLeaveType ?: -1)
                friendFragment.arguments = bundle
                friendFragment.show(childFragmentManager, "SelectLeaveReasonDialogFragment")
            }
        }
    }

    override fun onUserClick(bean: SelectUserBean.SubList?) {
        // A null from the dialog clears both the shown selection and the query key, and the list
        // is then reloaded without an applicant filter.
        if (bean != null) {
            v.downApply.userSelect = bean
            mRequesterUserKey = bean.userKey
        } else {
            v.downApply.userSelect = null
            mRequesterUserKey = null
        }
        getData()
    }

    override fun onLeaveReasonClick(bean: LeaveTypeBean?) {
        v.downType.mLeaveType = bean
        // bean?.id turns a null selection into no leave-type filter.
        mLeaveType = bean?.id
        getData()
    }

    override fun onLeaveStatusClick(bean: LeaveStatusBean?) {
        v.downStatus.mLeaveStatus = bean
        mStatus = bean?.status
        getData()
    }

    override fun onResume() {
        super.onResume()
        // lazyLoadData is empty, so this call is also the first load. It also reloads after
        // returning from any launched screen, even when no filter changed.
        getData()
    }

    /**
     * This is registered in a property initializer because the Activity Result API requires
     * registration before the fragment is created, and registering later throws.
     */
    private var mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            //结果代码为RESULT_OK
            if (res.resultCode == Activity.RESULT_OK) {
                val intent = res.data
                // A null intent or missing extras leave both bounds null, which removes the date
                // filter.
                mDateFrom = intent?.getStringExtra("dateFrom")
                mDateTo = intent?.getStringExtra("dateTo")
                // The date chip shows the range through a User whose createTime and endTime carry
                // the two bounds.
                v.downTime.user = User().apply {
                    createTime = mDateFrom
                    endTime = mDateTo
                }
                getData()
            }
        }
}
