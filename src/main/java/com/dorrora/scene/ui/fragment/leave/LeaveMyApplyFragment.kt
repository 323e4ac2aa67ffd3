/*
 * Shows the user's own leave applications as a paged, pull-to-refresh list and writes counts from
 * LeaveVm into the three tab titles of a hosting LeaveManagerActivity. getData loads the list on
 * every resume, after a revoke whose errorCode is 0, and when the detail screen returns result
 * code 100. Tapping a row opens that detail screen for a result. Row buttons either collect a
 * revoke reason in a dialog and hand it to the view model, or open an edit screen. getData keeps
 * one job at a time, so one paging stream feeds the adapter.
 */
package com.dorrora.scene.ui.fragment.leave

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.InputReason3DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.leave.LeaveMyApplyAdapter
import com.dorrora.scene.databinding.FragmentLeaveMyApplyBinding
import com.dorrora.scene.ui.activity.leave.LeaveDetailActivity
import com.dorrora.scene.ui.activity.leave.LeaveManagerActivity
import com.dorrora.scene.vm.LeaveVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * 请假 我的审批 我的申请页面
 */
class LeaveMyApplyFragment : BaseFragment<LeaveVm, FragmentLeaveMyApplyBinding>() {
    /**
     * Created in initView and used by initClick, so initView must run before initClick.
     */
    lateinit var mAdapter: LeaveMyApplyAdapter

    override fun initView() {
        mAdapter = LeaveMyApplyAdapter()
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
    }

    override fun initData() {
        // Each count goes into a fixed tab index (0, 1, 2), for example a count of 3 gives the
        // approval title followed by "(3)". Counts are dropped when the host is not
        // LeaveManagerActivity.
        vm.mApproveNum.observe(this) {
            val activity = requireActivity()
            if (activity is LeaveManagerActivity) {
                activity.adapter.setPageTitle(0,  getString(R.string.my_approval)+ "(" + it + ")")
            }
        }

        vm.mApplyNum.observe(this) {
            val activity = requireActivity()
            if (activity is LeaveManagerActivity) {
                activity.adapter.setPageTitle(1, getString(R.string.my_application)+ "(" + it + ")")
            }
        }

        vm.mLeaveRecordNum.observe(this) {
            val activity = requireActivity()
            if (activity is LeaveManagerActivity) {
                activity.adapter.setPageTitle(2, getString(R.string.leave_12)+ "(" + it + ")")
            }
        }

        // errorCode 0 reloads the list and shows errorStr with type 1. Any other code shows it
        // with type 2 and leaves the list as is.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                getData()
                ToastUtil.showText(requireContext(), it.errorStr ,1)
            } else {
                ToastUtil.showText(requireContext(), it.errorStr, 2)
            }
        }
    }

    /**
     * Left empty because onResume drives loading.
     */
    override fun lazyLoadData() {}

    override fun onResume() {
        super.onResume()
        // Also refreshes after returning from the edit screen, which is started without a result.
        getData()
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getData(position)
            val intent = Intent(requireContext(), LeaveDetailActivity::class.java)
            // Same extra key as the modify branch, so both screens read the row under
            // "LeaveApproveBean".
            intent.putExtra("LeaveApproveBean", item)
            mStartActivity.launch(intent)
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getData(position)
            when (view.id) {
                // 撤销
                R.id.btn_revoke, R.id.btn_revoke_2 -> {
                    val dialog = InputReason3DialogFragment()
                    dialog.setOnSureClickListener(object : InputReason3DialogFragment.IOnSureClickListener{
                        override fun onSureClick(content: String) {
                            // The outcome comes back through mNoResultData, which refreshes the
                            // list when errorCode is 0.
                            item?.id!!.let { vm.leaveApprovalRevoke( it,content) }
                        }

                    })
                    dialog.show(childFragmentManager, "InputReason3DialogFragment")
                }
                // 修改
                R.id.btn_modify -> {
                    val intent = Intent()
                    // The target is named by a string, so renaming that activity breaks this call
                    // at runtime, not at compile time.
                    intent.setClassName(requireContext(), "brameTra.fix.ui.activity.LeaveAddActivity")
                    intent.putExtra("isAdd", 1)
                    intent.putExtra("LeaveApproveBean", item)
                    startActivity(intent)
                }
            }
        }
    }

    private var mDataJob: Job? = null

    private fun getData() {
        // Without this cancel, an older collector could keep pushing stale pages into the adapter.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // Each call cancels the previous collector and starts a new one in lifecycleScope;
            // collectLatest drops work on an
            // older paging page when a newer one arrives, and setPagingData is tied to the
            // fragment lifecycle.
            vm.leaveApprovalListToApp(null, 2).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    /**
     * As a property initializer, this registers the launcher when the fragment is constructed.
     * Only result code 100 triggers a reload.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        //数据刷新
        if (result.resultCode == 100) getData()
    }
}
