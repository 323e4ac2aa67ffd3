/*
 * Shows a paged list of per-vehicle fuel figures over a date range and opens a detail screen with
 * that range for a tapped vehicle. setDate stores the filters and restarts from page 1. getData
 * fills in any missing range ends and asks OilVm for one page through monthGasRate. The observer
 * on mOilListData replaces or extends the list and updates the total and average panels. It shows
 * panels by the company's run type and an error toast when errorCode is non-zero.
 */
package com.dorrora.scene.ui.fragment.oil

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DateUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.oil.OilListAdapter
import com.dorrora.scene.databinding.FragmentOilMonthBinding
import com.dorrora.scene.model.OilListBean
import com.dorrora.scene.vm.OilVm

class OilMonthFragment : BaseRecyclerViewFragment<OilVm, FragmentOilMonthBinding, OilListBean, OilListAdapter>(){
    /**
     * This is the start of the range. It defaults to one month before the current date.
     */
    private var departTimeFrom: String? = null
    /**
     * This is the end of the range. It defaults to the current date.
     */
    private var departTimeTo: String? = null
    private var mVKey: String? = null
    private var mType: Int? = null
    private var mOrderType: String? = null
    /**
     * The page to request. It is reset to 1 on refresh and increased on load-more.
     */
    private var mPage = 1

    override fun getRecycleViewId() = R.id.rv_list

    override fun getSmartRefreshLayout() = R.id.srl_refresh

    override fun initView() {
        super.initView()
        mAdapter = OilListAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            val intent = Intent()
            // "date_from" and "date_to" carry the range the list was loaded with.
            intent.setClassName(requireContext(), "brameTra.expendGps.view.ExpendDetailListActivity")
            intent.putExtra("vkey", bean.vkey)
            intent.putExtra("car_num", bean.carNum)
            intent.putExtra("type", 1)
            intent.putExtra("is_gas", true)
            intent.putExtra("date_from", departTimeFrom)
            intent.putExtra("date_to", departTimeTo)
            startActivity(intent)
        }

    }

    override fun initData() {
        getData()
        vm.mOilListData.observe(this) {
            v.srlRefresh.finishRefresh()
            if (it.errorCode == 0) {
                if (it.extraInfo != null) {
                    mAdapter.setCurrentAvg(it.extraInfo!!.mileGasAvg, it.extraInfo!!.accGasAvg)
                    v.tvOilCost.text = String.format("%.2f", it.extraInfo!!.totalLitre)
                }

                // Page 1 replaces the list and any later page is appended. endMark 1 tells the
                // base class that no further pages exist.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
                // The averages below are only written when the response carries extraInfo.
                when (BaseUser.currentUser.companyCarRunType) {
                    1 -> {//按里程
                        v.llKm.visibility = View.VISIBLE
                        v.llHour.visibility = View.GONE
                        // For example, a mileGasAvg of 12.3456 is shown as "12.35".
                        it.extraInfo?.let { e -> v.tvAverageOil.text = String.format("%.2f", e.mileGasAvg) }
                    }
                    2 -> {//按时间
                        v.llKm.visibility = View.GONE
                        v.llHour.visibility = View.VISIBLE
                        it.extraInfo?.let { e -> v.tvAccAvg.text = String.format("%.2f", e.accGasAvg) }
                    }
                    3 -> {//里程时间
                        v.llKm.visibility = View.VISIBLE
                        v.llHour.visibility = View.VISIBLE
                        it.extraInfo?.let { e -> v.tvAverageOil.text = String.format("%.2f", e.mileGasAvg) }
                        it.extraInfo?.let { e -> v.tvAccAvg.text = String.format("%.2f", e.accGasAvg) }
                    }
                }
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * All filters are replaced at once and the list restarts from page 1. A null or empty date is
     * defaulted at the next fetch.
     */
    fun setDate(
        dateFrom: String?,
        dateTo: String?,
        vkey: String?,
        type: Int?,
        orderType: String?
    ) {
        departTimeFrom = dateFrom
        departTimeTo = dateTo
        mVKey = vkey
        mType = type
        mOrderType = orderType
        onRefreshData()
    }

    private fun getData() {
        // Each end is defaulted separately, so a given start keeps today as the end if no end is
        // set.
        if (departTimeFrom.isNullOrEmpty()) departTimeFrom =
            DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1)
        if (departTimeTo.isNullOrEmpty()) departTimeTo = DateUtil.getCurrentDate()

        // Pages are 20 items, and the last argument is always false.
        vm.monthGasRate(departTimeFrom, departTimeTo, mType, mVKey, mOrderType, mPage, 20, false)
    }


    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // Increased before fetching, so the observer sees a page above 1 and appends the results.
        mPage++
        getData()
    }

    /**
     * Loading starts from initData, so this hook does nothing.
     */
    override fun lazyLoadData() {

    }
}
