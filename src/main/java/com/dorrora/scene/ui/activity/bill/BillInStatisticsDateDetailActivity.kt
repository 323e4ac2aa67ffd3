/*
 * Shows a paged detail list of bill summaries for a date range and an optional unload point, all
 * taken from the launching intent. getData calls BillVm.noteBuySummaryDetail with a page size of
 * 20 and a final argument of 1. initData then fills the unload and total counters from extraInfo
 * and hands the rows to the base list helper. The list reloads from page one on every onResume.
 */
package com.dorrora.scene.ui.activity.bill

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.bill.BillInStatisticsDateDetailAdapter
import com.dorrora.scene.databinding.ActivityBillInStatisticsDateDetailBinding
import com.dorrora.scene.model.BillInStatisticsDetailBean
import com.dorrora.scene.vm.BillVm

class BillInStatisticsDateDetailActivity :
    BaseRecyclerView2Activity<BillVm, ActivityBillInStatisticsDateDetailBinding, BillInStatisticsDetailBean, BillInStatisticsDateDetailAdapter>() {

    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    private var mUnloadId: Int? = null

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.details))
        mDateFrom = intent.getStringExtra("dateFrom")
        mDateTo = intent.getStringExtra("dateTo")
        // If the extra is missing, the default is -1, and getData turns that into a null filter.
        mUnloadId = intent.getIntExtra("unloadId", -1)
        mAdapter = BillInStatisticsDateDetailAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun getData() {
        // The unload detail screen uses this same request and LiveData, but with 2 as the final
        // argument and no -1 mapping.
        vm.noteBuySummaryDetail(
            mPage,
            20,
            mDateFrom,
            mDateTo,
            // -1 means no unload point was passed, so no filter is sent
            if (mUnloadId == -1) null else mUnloadId,
            1
        )
    }

    override fun initClick() {

    }

    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        vm.mNoteBuySummaryDetailData.observe(this, Observer {
            if (it.errorCode == 0) {
                // Both header counters come from extraInfo on every successful page, so a later
                // page overwrites them with its own values.
                v.tvUnloadNum.text = it.extraInfo?.unloadNums.toString()
                v.tvTotalNum.text = it.extraInfo?.buyNums.toString()

                // An endMark of 1 marks the last page. A nonzero errorCode only shows a toast and
                // leaves the rows unchanged.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        })
    }
}
