/*
 * Shows a paged detail list of bill summaries for one unload point within a date range, all taken
 * from the launching intent. getData calls BillVm.noteBuySummaryDetail with a page size of 20 and
 * a final argument of 2. initData observes mNoteBuySummaryDetailData, shows the buy total from
 * extraInfo and passes the rows to the base list helper. Every onResume reloads the list from the
 * start.
 */
package com.dorrora.scene.ui.activity.bill

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.bill.BillInStatisticsUnloadDetailAdapter
import com.dorrora.scene.databinding.ActivityBillInStatisticsUnloadDetailBinding
import com.dorrora.scene.model.BillInStatisticsDetailBean
import com.dorrora.scene.vm.BillVm

class BillInStatisticsUnloadDetailActivity :
    BaseRecyclerView2Activity<BillVm, ActivityBillInStatisticsUnloadDetailBinding, BillInStatisticsDetailBean, BillInStatisticsUnloadDetailAdapter>() {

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
        // If the extra is missing, the default is 0, and that value is sent as it is: there is no
        // mapping to null as in the date detail screen.
        mUnloadId = intent.getIntExtra("unloadId", 0)
        mAdapter = BillInStatisticsUnloadDetailAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun getData() {
        vm.noteBuySummaryDetail(
            mPage,
            20,
            mDateFrom,
            mDateTo,
            mUnloadId,
            2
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
                // Only the buy total is shown here, and it is taken again from each successful
                // page.
                v.tvTotalNum.text = it.extraInfo?.buyNums.toString()
                // An endMark of 1 marks the last page. Errors show a toast and leave the current
                // rows in place.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        })
    }
}
