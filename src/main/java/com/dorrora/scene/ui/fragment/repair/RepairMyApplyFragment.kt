/*
 * Shows the user's own repair requests in a paged, pull-to-refresh list and lets them open a
 * request's details, revoke it or edit it. Data flows from RepairVm.repairMyRequestList into the
 * adapter through getData. getData runs on every resume, after a revoke reported with errorCode 0,
 * and when the detail screen returns result code 100. A revoke needs a confirmation dialog before
 * the view model is called.
 */
package com.dorrora.scene.ui.fragment.repair

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.repair.RepairMyApplyAdapter
import com.dorrora.scene.databinding.FragmentRepairMyApplyBinding
import com.dorrora.scene.ui.activity.repair.RepairDetailActivity
import com.dorrora.scene.vm.RepairVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class RepairMyApplyFragment : BaseFragment<RepairVm, FragmentRepairMyApplyBinding>() {
    lateinit var mAdapter: RepairMyApplyAdapter
    /**
     * Registered as a property initializer so the launcher exists before the fragment starts,
     * which the Activity Result API requires.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 100) {
            getData()
        }
    }

    override fun initView() {
        mAdapter = RepairMyApplyAdapter()
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val repairBean = mAdapter.getData(position)
            val intent = Intent(requireContext(), RepairDetailActivity::class.java)
            intent.putExtra("RepairBean", repairBean)
            intent.putExtra("page", 2)
            mStartActivity.launch(intent)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val repairBean = mAdapter.getData(position)
            when (view.id) {
                R.id.btn_revoke -> {
                    val fragment = TipsDialogFragment()
                    fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            vm.repairApprovalRevoke(repairBean?.id!!)
                        }
                    })
                    val bundle = Bundle().apply {
                        putString("tips", getString(R.string.text_9_0_0_395))
                    }
                    fragment.arguments = bundle
                    fragment.show(childFragmentManager, "TipsDialogFragment")
                }
                R.id.btn_modify -> {
                    val intent = Intent()
                    // The edit screen is started by class name and without a result callback; the
                    // list is reloaded on return by onResume instead.
                    intent.setClassName(requireContext(), "brameTra.fix.ui.activity.RepairEditActivity")
                    intent.putExtra("RepairBean", repairBean)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Reloading here covers every return to the fragment, including from the edit screen, at the
     * cost of a fresh first page each time.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun initData() {
        vm.mNoResultData.observe(this) {
            // errorCode 0 counts as success: the list is reloaded and the message is shown with
            // toast type 1; any other code only shows the message with type 2.
            if (it.errorCode == 0) {
                getData()
                ToastUtil.showText(requireContext(), it.errorStr, 1)
            } else {
                ToastUtil.showText(requireContext(), it.errorStr, 2)
            }
        }
    }

    /**
     * Left empty because loading is driven by onResume rather than lazy loading.
     */
    override fun lazyLoadData() {

    }

    private var mDataJob: Job? = null

    fun getData() {
        // Cancelling the previous job matters when getData runs twice in a row, for example on
        // resume and then after a revoke. Without it, two collectors would keep pushing paging
        // data into the same adapter.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.repairMyRequestList().collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }
}
