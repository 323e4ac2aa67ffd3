/*
 * Shows a paged real-time inventory list, optionally limited to the unload point held in
 * mUnloadId. getData asks the view model for a page of 20, and initData observes
 * mNoteRealTimeListData to fill the two header counts, push noteNums to the host's first tab and
 * hand rows to the base list. The list refreshes on every resume and whenever updateData sets a
 * new unload point.
 */
package com.dorrora.scene.ui.fragment.bill

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Fragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.bill.BillRealTimeInventoryAdapter
import com.dorrora.scene.databinding.FragmentRealTimeInventoryBinding
import com.dorrora.scene.model.BillRealTimeInventoryBean
import com.dorrora.scene.ui.activity.bill.BillRealTimeSummaryActivity
import com.dorrora.scene.vm.BillVm

/**
 * 实时库存列表
 */
class BillRealTimeInventoryFragment : BaseRecyclerView2Fragment<BillVm, FragmentRealTimeInventoryBinding, BillRealTimeInventoryBean, BillRealTimeInventoryAdapter>() {
    /**
     * Null until updateData supplies a value; it is passed to noteList as is.
     */
    private var mUnloadId: Int? = null
    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    /**
     * Left empty; loading is driven from onResume and updateData.
     */
    override fun lazyLoadData() {

    }

    override fun initView() {
        super.initView()
        mAdapter = BillRealTimeInventoryAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun getData() {
        vm.noteList(mPage, 20, mUnloadId)
    }

    override fun initClick() {

    }

    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        val activity: FragmentActivity = requireActivity()
        vm.mNoteRealTimeListData.observe(this) {
            if (it.errorCode == 0) {
                val extraInfo = it.extraInfo
                // The tab count is set only when the host is BillRealTimeSummaryActivity, falling
                // back to 0 when extraInfo is missing.
                if (activity is BillRealTimeSummaryActivity) {
                    if (extraInfo != null) {
                        activity.updateTab01(extraInfo.noteNums)
                    } else {
                        activity.updateTab01(0)
                    }
                }
                // A null extraInfo makes both counts show the text "null".
                v.tvUnloadNum.setText(extraInfo?.unloadCount.toString())
                v.tvTotalNum.setText(extraInfo?.noteNums.toString())
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * Called from outside to change the filter; it stores the id and then refreshes, so the next
     * query uses it.
     */
    fun updateData(unloadId: Int?) {
        this.mUnloadId = unloadId
        onRefreshData()
    }
}
