/*
 * Shows a paged list of repair approvals, filtered by a status radio group, where each row can be
 * refused, passed after a confirm dialog, or opened in detail. Rows come from
 * RepairVm.repairMyApprovalList(mType) as a flow of pages that is fed to the adapter. getData
 * restarts that collection when the status changes, when the fragment resumes, and when the view
 * model reports success. mType is shared state that getData reads, so a status switch sets it
 * before reloading.
 */
package com.dorrora.scene.ui.fragment.repair

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.repair.RepairMyApproveAdapter
import com.dorrora.scene.databinding.FragmentRepairMyApproveBinding
import com.dorrora.scene.ui.activity.repair.RepairDetailActivity
import com.dorrora.scene.ui.activity.repair.RepairRefuseActivity
import com.dorrora.scene.vm.RepairVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class RepairMyApproveFragment :
    BaseFragment<RepairVm, FragmentRepairMyApproveBinding>() {

    lateinit var mAdapter: RepairMyApproveAdapter

    override fun initView() {
        mAdapter = RepairMyApproveAdapter()
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        // mAdapter is lateinit and created only here, so initClick's listeners require this to
        // have run first.
        initRv(v.srlRefresh, mAdapter)
    }

    override fun initClick() {
        // Any other checked id leaves mType unchanged but still reloads.
        v.rgStatus.setOnCheckedChangeListener { _, i ->
            if (i == R.id.rb_1) {
                mType = 1
            } else if (i == R.id.rb_2) {
                mType = 2
            }
            getData()
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.getData(position)
            when (view.id) {
                R.id.btn_refuse -> {
                    val intent = Intent(requireContext(), RepairRefuseActivity::class.java)
                    intent.putExtra("id", data?.id)
                    startActivity(intent)
                }
                R.id.btn_pass -> {
                    val tipsDialog = TipsDialogFragment()
                    tipsDialog.setOnSureClickListener(
                        object : TipsDialogFragment.IOnSureClickListener {
                            override fun onSureClick(position: Int) {
                                // Runs only after the user confirms; the !! throws if the row or
                                // its id is null.
                                vm.repairApprovalAgree(data?.id!!)
                            }
                        }
                    )
                    val bundle = Bundle()
                    bundle.putString("tips", getString(R.string.text_9_0_0_388))
                    tipsDialog.arguments = bundle
                    tipsDialog.show(childFragmentManager, "TipsDialogFragment")
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireContext(), RepairDetailActivity::class.java)
            intent.putExtra("RepairBean", mAdapter.getData(position))
            intent.putExtra("page", 1)
            startActivity(intent)

        }
    }

    /**
     * Status filter passed to the list query; 1 is the same value that rb_1 sets.
     */
    private var mType = 1
    override fun initData() {
        getData()
        vm.mNoResultData.observe(this) {
            // Code 0 reloads so the changed row shows up; any other code is toasted with its
            // message.
            if (it.errorCode == 0) {
                getData()
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * Kept so the next getData can cancel the previous collector, keeping two flows from feeding
     * the adapter at once.
     */
    private var mDataJob: Job? = null

    /**
     * Each call cancels the earlier collector and opens a new one on a fresh list flow; it runs
     * from initData, onResume, every status switch and every successful approval.
     */
    private fun getData() {
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.repairMyApprovalList(mType).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from the refuse or detail screen also reloads, and the first load here cancels
        // the one started in initData.
        getData()
    }

    override fun lazyLoadData() {

    }
}
