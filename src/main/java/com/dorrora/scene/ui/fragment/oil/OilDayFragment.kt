/*
 * Shows a paged list of per-vehicle fuel figures for one selected date and opens a detail screen
 * for a tapped vehicle. setDate stores the filters and restarts from page 1, and the refresh and
 * load-more callbacks also go through getData. getData asks OilVm for one page. The observer on
 * mOilListData replaces or extends the list, fills the total-litre and average panels, and shows
 * an error toast when errorCode is non-zero.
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
import com.dorrora.scene.adapter.oil.OilListDayAdapter
import com.dorrora.scene.databinding.FragmentOilDayBinding
import com.dorrora.scene.model.OilListBean
import com.dorrora.scene.vm.OilVm

class OilDayFragment : BaseRecyclerViewFragment<OilVm, FragmentOilDayBinding, OilListBean, OilListDayAdapter>(){
    /**
     * Sent as the first date argument. It is also passed to the detail screen as "month". getData
     * fills it with the current date when it is null or empty.
     */
    private var mSelectTime: String? = null
    private var mSelectTimeTo: String? = null
    private var mVKey: String? = null
    private var mType: Int? = null
    private var mOrderType:String? = null
    /**
     * The page to request. onRefreshData resets it to 1 and onLoadMoreData advances it. The
     * observer reads it to decide between replacing and appending.
     */
    private var mPage = 1

    override fun getRecycleViewId() = R.id.rv_list

    override fun getSmartRefreshLayout() = R.id.srl_refresh

    override fun initView() {
        super.initView()
        mAdapter = OilListDayAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            val intent = Intent()
            // The target activity is given only as a class-name string, so a wrong name shows up
            // only when an item is tapped. "type" is always 1 and "is_gas" always true here.
            intent.setClassName(requireContext(), "brameTra.expendGps.view.ExpendDetailListActivity")
            intent.putExtra("vkey", bean.vkey)
            intent.putExtra("car_num", bean.carNum)
            intent.putExtra("type", 1)
            intent.putExtra("is_gas", true)
            intent.putExtra("month", mSelectTime)
            startActivity(intent)
        }
    }

    override fun initData() {
        getData()
        // One observer handles every response for the first page, refreshes and later pages alike.
        vm.mOilListData.observe(this) {
            v.srlRefresh.finishRefresh()
            if (it.errorCode == 0) {
                if (it.extraInfo != null) {
                    // The adapter keeps both averages whatever the run type, so the rows can use
                    // them.
                    mAdapter.setCurrentAvg(it.extraInfo!!.mileGasAvg, it.extraInfo!!.accGasAvg)
                    v.tvOilCost.text = String.format("%.2f", it.extraInfo!!.totalLitre)
                }

                // When mPage is 1 the list is replaced; otherwise the results are appended. For
                // example, after one load-more mPage is 2, so the results are appended. endMark 1
                // marks the last page.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
                // These branches run only when extraInfo is present; a response without it, or
                // any other run type, leaves both panels as they were.
                if (it.extraInfo != null) when (BaseUser.currentUser.companyCarRunType) {
                    1 -> {//按里程
                        v.llKm.visibility = View.VISIBLE
                        v.llHour.visibility = View.GONE
                        v.tvAverageOil.text = String.format("%.2f", it.extraInfo!!.mileGasAvg)
                    }
                    2 -> {//按时间
                        v.llKm.visibility = View.GONE
                        v.llHour.visibility = View.VISIBLE
                        v.tvAccAvg.text = String.format("%.2f", it.extraInfo!!.accGasAvg)
                    }
                    3 -> {//里程时间
                        v.llKm.visibility = View.VISIBLE
                        v.llHour.visibility = View.VISIBLE
                        v.tvAverageOil.text = String.format("%.2f", it.extraInfo!!.mileGasAvg)
                        v.tvAccAvg.text = String.format("%.2f", it.extraInfo!!.accGasAvg)
                    }
                }
            }else{
                ToastUtil.showTextApi(requireContext(),it.errorStr,it.errorCode)
            }
        }
    }

    /**
     * The caller must supply all filters together. Any value passed as null is sent as null,
     * except the date, which getData defaults.
     */
    fun setDate(
        dateFrom: String?,
        dateTo: String?,
        vkey: String?,
        type: Int?,
        orderType: String
    ) {
        mSelectTime = dateFrom
        mSelectTimeTo = dateTo
        mVKey = vkey
        mType = type
        mOrderType=orderType
        onRefreshData()
    }

    private fun getData() {
        if (mSelectTime.isNullOrEmpty()) mSelectTime = DateUtil.getCurrentDate()
        // The page size is fixed at 20 and the last argument is false on every request.
        vm.monthGasRateDay(mSelectTime, mSelectTimeTo, mType, mVKey, mOrderType,mPage, 20, false)
    }

    /**
     * Loading starts from initData, so this hook does nothing.
     */
    override fun lazyLoadData() {

    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }


    override fun onLoadMoreData() {
        // The page is increased before the request, so the next page is fetched.
        mPage++
        getData()
    }
}
