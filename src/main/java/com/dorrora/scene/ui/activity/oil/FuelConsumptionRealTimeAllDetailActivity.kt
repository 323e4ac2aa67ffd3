/*
 * Shows a paged list of fuel consumption records for one vehicle over a date range, under a
 * summary header. initView reads the vehicle key, date range and title from the launching intent,
 * and initData requests the first page and observes the view model's summary data. Each successful
 * response fills the header through getHeadInfo, then replaces or appends list rows depending on
 * whether mPage is 1. mPage is shared by refresh, load-more and the observer, so it must be set
 * before getData sends the request.
 */
package com.dorrora.scene.ui.activity.oil

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.oil.FuelConsumptionRealTimeDayAdapter
import com.dorrora.scene.databinding.ActivityFuelComsumptionRealTimeAllDetailBinding
import com.dorrora.scene.model.CarFuelConsumeBean
import com.dorrora.scene.model.CarFuelConsumeHeadBean
import com.dorrora.scene.vm.OilVm

class FuelConsumptionRealTimeAllDetailActivity : BaseRecyclerViewActivity<OilVm,
        ActivityFuelComsumptionRealTimeAllDetailBinding, CarFuelConsumeBean, FuelConsumptionRealTimeDayAdapter>() {
    private var mDataFrom: String? = null
    private var mDataTo: String? = null
    private  var mCarKey: String? = null
    /**
     * Page index starting at 1; the observer treats page 1 as a fresh list and any higher page as
     * an append.
     */
    private var mPage = 1

    override fun initView() {
        super.initView()
        mCarKey = intent.getStringExtra("vkey")
        mDataFrom = intent.getStringExtra("dateFrom")
        mDataTo = intent.getStringExtra("dateTo")
        setTitle(intent.getStringExtra("car_num"))

        mAdapter = FuelConsumptionRealTimeDayAdapter()
        initRecyclerView(LinearLayoutManager(this@FuelConsumptionRealTimeAllDetailActivity))

    }
    override fun initClick() {
        // Tapping a row opens another screen, named by a class-name string, with that row's vkey,
        // log date and car number, and page 0.
        mAdapter.setOnItemClickListener{ adapter, view, position ->
            val  bean = mAdapter.data[position] as CarFuelConsumeBean
            var intent =  Intent()
            intent.setClassName(this@FuelConsumptionRealTimeAllDetailActivity,
                "brameTra.fix.ui.activity.FuelConsumptionMonitoringTabActivity")
            intent.putExtra("vkey",bean.vkey)
            intent.putExtra("log_date",bean.logDate)
            intent.putExtra("car_num",bean.carNum)
            intent.putExtra("page",0)
            startActivity(intent)
        }
    }

    override fun initData() {
        onRefreshData()
        vm.mCarFuelConsumeSummaryData.observe(this) {
            if (it.errorCode == 0) {
               getHeadInfo(it.extraInfo as CarFuelConsumeHeadBean)
                // endMark equal to 1 marks the last page. For example, a page 1 response replaces
                // the rows, while a page 3 response adds to them.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // This rolls back the increment made in onLoadMoreData, so the next load-more asks
                // for the same page again. If loading page 3 fails, mPage returns to 2. The guard
                // keeps mPage at 1 or higher when a refresh fails.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    override fun getRecycleViewId(): Int {
      return  R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
       return R.id.srl_refresh
    }

    private fun getHeadInfo(consumeHeadBean: CarFuelConsumeHeadBean){
        v.tvTotalAddOil.text = consumeHeadBean.sumAdd.toString()
        v.tvTotalCostOil.text = consumeHeadBean.sumConsume.toString()
        // 1: mileage section only, 2: ACC section only, 3: both sections
        when( consumeHeadBean.companyCarRunType){
            1->{
                v.llKm.visibility = View.VISIBLE
                v.llAcc.visibility = View.GONE
                v.tvAvgOil.text = consumeHeadBean.kmAvg.toString()
                v.tvMil.text = consumeHeadBean.totalKm.toString()
            }
            2->{
                v.llKm.visibility = View.GONE
                v.llAcc.visibility = View.VISIBLE
                v.tvAccTime.text = consumeHeadBean.totalAccWorkTime.toString()
                v.tvHourOil.text = consumeHeadBean.hourAvg.toString()
            }
            3->{
                v.llKm.visibility = View.VISIBLE
                v.llAcc.visibility = View.VISIBLE
                v.tvAvgOil.text = consumeHeadBean.kmAvg.toString()
                v.tvMil.text = consumeHeadBean.totalKm.toString()
                v.tvAccTime.text = consumeHeadBean.totalAccWorkTime.toString()
                v.tvHourOil.text = consumeHeadBean.hourAvg.toString()
            }
        }
    }

    private fun getData(){
        // Requests pages of 20 records, filtered by the date range and vehicle key from the
        // intent.
        vm.carFuelConsumeList(
            mPage,
            20,
            null,
            mDataFrom,
            mDataTo, mCarKey, null, null,
            null, null, null, false
        )
    }
    override fun onRefreshData() {
        // Resetting to 1 makes the observer replace the list instead of appending to it.
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page is advanced before the request; a failed load steps mPage back in the
        // observer.
        mPage++
        getData()
    }
}
