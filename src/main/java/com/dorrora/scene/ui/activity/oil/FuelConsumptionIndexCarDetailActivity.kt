/*
 * Shows fuel index details for one vehicle over a date range supplied by the caller. The vehicle
 * key and dates from the intent are reused by every request, and refresh and load-more only move
 * mPage before calling getData. A single observer on vm.mOilIndexData fills the summary fields and
 * hands the rows to the list. The run type from the latest successful response picks the average
 * and unit shown, and is forwarded to the settings screen.
 */
package com.dorrora.scene.ui.activity.oil

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.oil.OilCurrentIndexCarDetailAdapter
import com.dorrora.scene.databinding.ActivityFuelConsumptionIndexCarDetailBinding
import com.dorrora.scene.model.OilIndexBean
import com.dorrora.scene.vm.OilVm

class FuelConsumptionIndexCarDetailActivity :
    BaseRecyclerViewActivity<OilVm, ActivityFuelConsumptionIndexCarDetailBinding, OilIndexBean, OilCurrentIndexCarDetailAdapter>() {
    private var mVkey: String? = null
    private var mDateFrom: String? = null
    private var mDateTo: String? = null
    private var mPage = 1

    // 1.行驶 2.作业
    private var mCompanyCarRunType: Int = 1

    override fun initView() {
        super.initView()
        // A missing extra leaves its field null, and that null is still passed to every request in
        // getData.
        val carNum = intent.getStringExtra("carNum")
        mVkey = intent.getStringExtra("vkey")
        mDateFrom = intent.getStringExtra("dateFrom")
        mDateTo = intent.getStringExtra("dateTo")
        setTitle(carNum)
        mAdapter = OilCurrentIndexCarDetailAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        // The tapped row's own vkey and car number are sent rather than the ones this screen was
        // opened with, and the target always starts at page 1.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            val intent = Intent()
            intent.setClassName(this, "brameTra.fix.ui.activity.FuelConsumptionMonitoringTabActivity")
            intent.putExtra("log_date", item.logDate)
            intent.putExtra("vkey", item.vkey)
            intent.putExtra("car_num", item.carNum)
            intent.putExtra("page", 1)
            startActivity(intent)
        }

        v.btnSetting.setOnClickListener {
            val intent = Intent(this, FuelIndexSettingActivity::class.java)
            intent.putExtra("vkey", mVkey)
            intent.putExtra("companyCarRunType", mCompanyCarRunType)
            startActivity(intent)
        }

    }

    override fun initData() {
        onRefreshData()
        vm.mOilIndexData.observe(this) {
            if (it.errorCode == 0) {
                it.extraInfo.apply {
                    v.tvTotalCost.text = totalFuelConsume.toString()
                    v.tvFuelSave.text = saveOil.toString()
                    mCompanyCarRunType = companyCarRunType
                    // Any value other than 1 takes the hourly branch; for example, 2 shows hourAvg
                    // with the L/h unit.
                    if (mCompanyCarRunType == 1) {
                        v.tvAvg.text = kmAvg.toString()
                        v.tvUnit2.text = "(L/100km)"
                    } else {
                        v.tvAvg.text = hourAvg.toString()
                        v.tvUnit2.text = "(L/h)"
                    }
                }
                // Page 1 replaces the list and later pages append to it; the last argument is true
                // only when endMark equals 1.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // A failure on page 3 sets mPage back to 2, so the next load-more asks for page 3
                // again; a failed page 1 stays at 1.
                if (mPage > 1) mPage -= 1
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }

    }

    private fun getData() {
        // Each request asks for 20 rows using the stored vkey and date range, with the final flag
        // passed as false.
        vm.carFuelConsumeTargetDetail(
            mPage, 20, mVkey, mDateFrom, mDateTo, false
        )
    }

    override fun getRecycleViewId() = R.id.rv_list

    override fun getSmartRefreshLayout() = R.id.srl_refresh

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page is raised before the request and is rolled back if the response reports an error.
        mPage += 1
        getData()
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.REFRESH -> {
                // Only a REFRESH whose message text equals this literal reloads from page 1; other
                // REFRESH messages and all other codes are ignored.
                if ("指标设置" == msg.msg) {
                    onRefreshData()
                }
            }
            else -> {}
        }

    }

}
