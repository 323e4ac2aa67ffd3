/*
 * Shows a paged list of per-vehicle fuel figures for a date range and opens a detail screen when a
 * row is tapped. setDate stores the filters and restarts at page 1. onRefreshData and
 * onLoadMoreData set mPage and call getData, which fills in missing dates and asks OilVm for 20
 * rows of that page. Results arrive through the observer registered in initData, which updates the
 * adapter's averages, the total oil label and the list. The date fields are shared by the request
 * and the click handler, so a tapped row opens details for the range that was queried.
 */
package com.dorrora.scene.ui.fragment.oil

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DateUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.oil.OilTimesListAdapter
import com.dorrora.scene.databinding.FragmentOilTimesBinding
import com.dorrora.scene.model.OilTimesListBean
import com.dorrora.scene.vm.OilVm

class OilTimesFragment :
    BaseRecyclerViewFragment<OilVm,FragmentOilTimesBinding, OilTimesListBean,OilTimesListAdapter>(){

    /**
     * Null or empty until getData fills it with a DateUtil default; the stored value is then
     * reused by later pages and by row clicks.
     */
    private var departTimeFrom:String ?= null

    private var departTimeTo:String ?= null

    private var mVKey:String ? = null

    private var mType:Int ?= null

    private var mOrderType:String ?= null

    /**
     * One-based page number. Each getData call requests this page, and result handling treats page
     * 1 as a fresh load.
     */
    private var mPage = 1

    @SuppressLint("StringFormatMatches")
    override fun initView() {
        super.initView()

        mAdapter = OilTimesListAdapter()
        initRecyclerView(LinearLayoutManager(requireContext()))
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = mAdapter.data[position]
            val oilDetailIntent = Intent()
            // The target is named by a string, so the activity must be present in the installed
            // app or startActivity throws ActivityNotFoundException.
            oilDetailIntent.setClassName(requireContext(), "brameTra.expendGps.view.ExpendDetailListActivity")
            oilDetailIntent.putExtra("vkey", bean.vkey)
            oilDetailIntent.putExtra("car_num", bean.carNum)
            oilDetailIntent.putExtra("type", 1)
            oilDetailIntent.putExtra("is_gas", true)
            oilDetailIntent.putExtra("date_from", departTimeFrom)
            oilDetailIntent.putExtra("date_to", departTimeTo)
            startActivity(oilDetailIntent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The request is sent before the observer is registered, but LiveData delivers its value
        // on the main thread afterwards, so the first result is not missed.
        onRefreshData()

        vm.mCarFuelAvgByTimesData.observe(this){
            if (it.errorCode == 0){
                it.extraInfo?.let {
                    extraInfo ->
                    mAdapter.setCurrentAvg(extraInfo.oilAvg,extraInfo.oilAvg)
                    v.tvOilCost.text = String.format("%.2f",extraInfo.allAddOil)
                } ?: run {
                    mAdapter.setCurrentAvg(0.0,0.0)
                    v.tvOilCost.text = String.format("%.2f",0.0)
                }

                // mPage == 1 separates a refresh from a load-more page, and endMark == 1 is passed
                // as the last flag.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)

                // Which average fields are shown depends on how the company's cars are run
                when(BaseUser.currentUser.companyCarRunType){
                    // Run type 1 shows llKm and fills tvAverageOil. Type 2 hides llKm and fills
                    // only tvAccAvg. Type 3 fills both from the same oilAvg. Any other value
                    // leaves the labels unchanged.
                    1 -> {
                        v.llKm.visibility = View.VISIBLE
                        it.extraInfo?.let {
                                extraInfo ->
                            v.tvAverageOil.text = String.format("%.2f",extraInfo.oilAvg)
                        } ?: run {
                            v.tvAverageOil.text = String.format("%.2f",0.0)
                        }
                    }
                    2 -> {
                        v.llKm.visibility = View.GONE
                        it.extraInfo?.let {
                                extraInfo ->
                            v.tvAccAvg.text = String.format("%.2f",extraInfo.oilAvg)
                        } ?: run {
                            v.tvAccAvg.text = String.format("%.2f",0.0)
                        }
                    }
                    3 -> {
                        v.llKm.visibility = View.VISIBLE
                        it.extraInfo?.let {
                                extraInfo ->
                            v.tvAverageOil.text = String.format("%.2f",extraInfo.oilAvg)
                            v.tvAccAvg.text = String.format("%.2f",extraInfo.oilAvg)
                        } ?: run {
                            v.tvAverageOil.text = String.format("%.2f",0.0)
                            v.tvAccAvg.text = String.format("%.2f",0.0)
                        }
                    }
                }
            }else{
                ToastUtil.showTextApi(requireContext(),it.errorStr,it.errorCode)
            }
        }
    }

    /**
     * Any filter passed as null clears the earlier one. The dates are refilled with defaults on
     * the next request.
     */
    fun setDate(dateFrom: String?, dateTo: String?, vkey:String ?, type: Int?,orderType:String ?){
        departTimeFrom = dateFrom
        departTimeTo = dateTo
        mVKey = vkey
        mType = type
        mOrderType = orderType
        onRefreshData()
    }

    private fun getData(){
        // Defaults are written back to the fields, so a later load-more page and the detail screen
        // use the same range as the first page.
        if (departTimeFrom.isNullOrEmpty()){
            departTimeFrom = DateUtil.getMonthAdded(DateUtil.getCurrentDate(),-1)
        }
        if (departTimeTo.isNullOrEmpty()){
            departTimeTo = DateUtil.getCurrentDate()
        }
        // The page size is fixed at 20, and the same filters are sent for every page.
        vm.carFuelAvgByTimes(
            departTimeFrom, departTimeTo, mType, mVKey, mOrderType, mPage, 20, false)

    }


    override fun getRecycleViewId(): Int = R.id.rv_list

    override fun getSmartRefreshLayout(): Int = R.id.srl_refresh

    /**
     * Loading starts from initData rather than from lazy loading.
     */
    override fun lazyLoadData() {}

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page advances before the request, so getData asks for the next page with the current
        // filters.
        mPage ++
        getData()
    }


}
