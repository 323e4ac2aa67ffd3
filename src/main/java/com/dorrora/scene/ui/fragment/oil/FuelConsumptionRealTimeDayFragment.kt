/*
 * Shows a paged list of per-car fuel consumption rows that carry a log date, under a header of
 * totals, with the same filters and paging flow as the all-cars list. The host calls setParams to
 * store the filters and reload from page 1. Refresh and load-more fill in missing dates and call
 * getData, which requests through the view model's carFuelConsumeList. Replies are handled by the
 * observer on mCarFuelConsumeSummaryData, which updates the host title, the header and the list.
 */
package com.dorrora.scene.ui.fragment.oil

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.oil.FuelConsumptionRealTimeDayAdapter
import com.dorrora.scene.databinding.FragmentFuelComsumptionRealTimeDayBinding
import com.dorrora.scene.model.CarFuelConsumeBean
import com.dorrora.scene.model.CarFuelConsumeHeadBean
import com.dorrora.scene.ui.activity.oil.FuelConsumptionRealTime2Activity
import com.dorrora.scene.vm.OilVm

class FuelConsumptionRealTimeDayFragment :
    BaseRecyclerViewFragment<OilVm, FragmentFuelComsumptionRealTimeDayBinding, CarFuelConsumeBean, FuelConsumptionRealTimeDayAdapter>() {

    /**
     * Filter values sent with each request, where null means not set; the dates get defaults
     * before each refresh or load-more when null or empty.
     */
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    private var mCarKey: String? = null
    private var mCarGroupId: String? = null
    private var mOrderType: Int? = null
    private var mConsumeFrom: Int? = null
    private var mConsumeTo: Int? = null
    /**
     * One-based number of the last requested page: reset on refresh, raised on load-more, and
     * lowered when a later page fails.
     */
    private var mPage = 1

    override fun initView() {
        super.initView()
        // Assigned before initRecyclerView, since the click listener and the list updates read
        // mAdapter.
        mAdapter = FuelConsumptionRealTimeDayAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))

    }

    override fun getRecycleViewId(): Int = R.id.rv_list

    override fun getSmartRefreshLayout(): Int = R.id.srl_refresh

    /**
     * Does nothing; the first load starts from initData.
     */
    override fun lazyLoadData() {

    }

    override fun initClick() {
        // A tap opens an activity named by a class-name string rather than a class reference. It
        // passes the row's vkey, logDate and carNum, plus a page extra of 0.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent= Intent()
            intent.setClassName(requireContext(), "brameTra.fix.ui.activity.FuelConsumptionMonitoringTabActivity")
            intent.putExtra("vkey", mAdapter.data[position].vkey)
            intent.putExtra("log_date", mAdapter.data[position].logDate)
            intent.putExtra("car_num", mAdapter.data[position].carNum)
            intent.putExtra("page", 0)
            this.startActivity(intent)
        }
    }

    override fun initData() {
        // The request is sent before the observer is added; LiveData delivers its latest value to
        // a new observer once the lifecycle is active.
        onRefreshData()
        vm.mCarFuelConsumeSummaryData.observe(this, Observer {
            if (it.errorCode == 0) {
                if (mContext is FuelConsumptionRealTime2Activity) {
                    // The title is set only when the host's mCurrentIndex is 1 and the reply has
                    // extraInfo; for a countTotal of 5 it reads the oil_76 text followed by "(5)".
                    if ((mContext as FuelConsumptionRealTime2Activity).mCurrentIndex == 1 && it.extraInfo != null) {
                        (mContext as FuelConsumptionRealTime2Activity).setPageTitle(
                            StringUtil.contact(
                                getString(R.string.oil_76),
                                "(", it.extraInfo?.countTotal.toString(), ")"
                            )
                        )
                    }
                }
                if (it.extraInfo != null) {
                    getHeadInfo(it.extraInfo)
                }
                // The first flag is true only for page 1, so a refresh is kept apart from an
                // appended page; the last flag is true when endMark is 1.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Undoes the load-more increment: if page 4 fails, mPage goes back to 3, so the
                // next load-more asks for page 4 again. Page 1 is never lowered.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        })
    }

    /**
     * Fills the totals, then uses companyCarRunType to choose the blocks: 1 shows distance only, 2
     * ACC time only and 3 both. Other values leave the visibility and those texts unchanged.
     */
    private fun getHeadInfo(head: CarFuelConsumeHeadBean) {

        v.tvTotalAddOil.text = head.sumAdd.toString()
        v.tvTotalCostOil.text = head.sumConsume.toString()
        val type: Int = head.companyCarRunType
        when (type) {
            1 -> {
                v.llKm.visibility = View.VISIBLE
                v.llAcc.visibility = View.GONE
                v.tvAvgOil.text = head.kmAvg.toString()
                v.tvMil.text = head.totalKm.toString()
            }
            2 -> {
                v.llKm.visibility = View.GONE
                v.llAcc.visibility = View.VISIBLE
                v.tvAccTime.text = head.totalAccWorkTime.toString()
                v.tvHourOil.text = head.hourAvg.toString()
            }
            3 -> {
                v.llKm.visibility = View.VISIBLE
                v.llAcc.visibility = View.VISIBLE
                v.tvAvgOil.text = head.kmAvg.toString()
                v.tvMil.text = head.totalKm.toString()
                v.tvAccTime.text = head.totalAccWorkTime.toString()
                v.tvHourOil.text = head.hourAvg.toString()
            }
        }

    }

    /**
     * Replaces all filters at once, nulls included, and reloads from page 1; blank dates get their
     * defaults in onRefreshData.
     */
    fun setParams(
        dateFrom: String?,
        dateTo: String?,
        carKey: String?,
        carGroupId: String?,
        orderType: Int?,
        consumeFrom: Int?,
        consumeTo: Int?
    ) {
        this.mDateFrom = dateFrom
        this.mDateTo = dateTo
        this.mCarKey = carKey
        this.mCarGroupId = carGroupId
        this.mOrderType = orderType
        this.mConsumeFrom = consumeFrom
        this.mConsumeTo = consumeTo
        onRefreshData()
    }

    private fun getData() {
        // Uses the same argument layout as the summary call in the all-cars list: 20 rows per
        // page, fixed nulls and a trailing false.
        vm.carFuelConsumeList(
            mPage,
            20,
            null,
            mDateFrom,
            mDateTo,
            mCarKey,
            null,
            mCarGroupId,
            mOrderType,
            mConsumeFrom,
            mConsumeTo,
            false
        )
    }

    override fun onRefreshData() {
        mPage = 1
        // A blank start date becomes the current date shifted by -1 through
        // DateUtil.getMonthAdded, and a blank end date becomes the current date. These defaults
        // then stay until setParams replaces them.
        if (mDateFrom.isNullOrEmpty()) mDateFrom = DateUtil.getMonthAdded(
            DateUtil.getCurrentDate(),
            -1
        )
        if (mDateTo.isNullOrEmpty()) mDateTo = DateUtil.getCurrentDate()
        getData()
    }

    override fun onLoadMoreData() {
        // Raised before the request; the observer lowers it again if the request fails.
        mPage++
        if (mDateFrom.isNullOrEmpty()) mDateFrom = DateUtil.getMonthAdded(
            DateUtil.getCurrentDate(),
            -1
        )
        if (mDateTo.isNullOrEmpty()) mDateTo = DateUtil.getCurrentDate()
        getData()
    }

}
