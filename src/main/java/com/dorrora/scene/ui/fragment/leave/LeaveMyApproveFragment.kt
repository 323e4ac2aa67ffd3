package com.dorrora.scene.ui.fragment.leave

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.scene.R
import com.dorrora.scene.adapter.leave.LeaveMyApproveAdapter
import com.dorrora.scene.databinding.FragmentLeaveMyApproveBinding
import com.dorrora.scene.ui.activity.leave.LeaveApproveAgreeActivity
import com.dorrora.scene.ui.activity.leave.LeaveApproveRefuseActivity
import com.dorrora.scene.ui.activity.leave.LeaveDetailActivity
import com.dorrora.scene.ui.activity.leave.LeaveManagerActivity
import com.dorrora.scene.vm.LeaveVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class LeaveMyApproveFragment : BaseFragment<LeaveVm, FragmentLeaveMyApproveBinding>() {
    // Reload the list when an opened screen returns result code 100
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 100) {
                getData()
            }
        }
    lateinit var mAdapter: LeaveMyApproveAdapter
    /**
     * Matches the radio group: 1 for rb_1, 2 for rb_2; starts at 1 before any selection.
     */
    private var mStatus = 1

    override fun initView() {
        mAdapter = LeaveMyApproveAdapter()
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        // Must run after the adapter is created, since refresh is bound to this adapter.
        initRv(v.srlRefresh, mAdapter)
    }

    override fun initClick() {

        // Any other checked id keeps the previous mStatus but still reloads.
        v.rgStatus.setOnCheckedChangeListener { _, i ->
            if (i == R.id.rb_1) {
                mStatus = 1
            } else if (i == R.id.rb_2) {
                mStatus = 2
            }
            getData()
        }

        mAdapter.setOnItemChildClickListener { _, view, i ->
            val item = mAdapter.getData(i)
            when (view.id) {
                R.id.btn_refuse -> {
                    val intent = Intent(requireContext(), LeaveApproveRefuseActivity::class.java)
                    // Refuse passes only the item id, while pass and detail pass the whole item
                    // under "LeaveApproveBean".
                    intent.putExtra("id", item?.id)
                    mStartActivity.launch(intent)
                }

                R.id.btn_pass -> {
                    val intent = Intent(requireContext(), LeaveApproveAgreeActivity::class.java)
                    intent.putExtra("LeaveApproveBean", item)
                    mStartActivity.launch(intent)
                }
            }
        }

        mAdapter.setOnItemClickListener { _, _, i ->
            val item = mAdapter.getData(i)
            val intent = Intent(requireContext(), LeaveDetailActivity::class.java)
            intent.putExtra("LeaveApproveBean", item)
            mStartActivity.launch(intent)
        }
    }

    override fun lazyLoadData() {
    }

    override fun initData() {
        // Tab titles are set only when hosted by LeaveManagerActivity; index 0, 1 and 2 are
        // approval, application and leave record, shown as "title(count)".
        vm.mApproveNum.observe(this) {
            val activity = requireActivity()
            if (activity is LeaveManagerActivity) {
                activity.getAdapter().setPageTitle(0, "${getString(R.string.my_approval)}($it)")
            }
        }
        vm.mApplyNum.observe(this) {
            val activity = requireActivity()
            if (activity is LeaveManagerActivity) {
                activity.getAdapter().setPageTitle(1, "${getString(R.string.my_application)}($it)")
            }
        }
        vm.mLeaveRecordNum.observe(this) {
            val activity = requireActivity()
            if (activity is LeaveManagerActivity) {
                activity.getAdapter().setPageTitle(2, "${getString(R.string.leave_12)}($it)")
            }
        }
    }

    private var mDataJob: Job? = null

    private fun getData() {
        // Each call cancels the earlier collection before starting a new one, so every status
        // change, resume or returned result leaves one collector feeding the adapter.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // The second argument is passed as a fixed 1 on every reload; mStatus carries the
            // radio choice.
            vm.leaveApprovalListToApp(mStatus, 1).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    /**
     * Reloads on every return to the foreground, so a result of 100 also triggers onResume and
     * loads the list twice.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }
}
