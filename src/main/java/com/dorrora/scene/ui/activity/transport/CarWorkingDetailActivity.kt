/*
 * Shows one vehicle's running figures for a date range as text fields and as a combined bar and
 * line chart. The range starts at one month before today and ends today, and a date picker
 * launched for a result can replace it, which triggers a reload through getData. Results arrive
 * through the mCarRunningDetailData LiveData. The first histogram item fills the figures, the
 * whole list fills the chart, and tapping a chart value refills the figures from the matching
 * item. The isHasLitre flag decides whether the fuel figures are shown.
 */
package com.dorrora.scene.ui.activity.transport

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.CombinedChartManager
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityCarWorkingDetailBinding
import com.dorrora.scene.model.CarWorkingBean
import com.dorrora.scene.vm.TransportationVm
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * 车辆运行详情明细
 */
class CarWorkingDetailActivity :
    BaseActivity<TransportationVm, ActivityCarWorkingDetailBinding>(),
    View.OnClickListener, OnChartValueSelectedListener {

    /**
     * The default range runs from one month before the current date up to that date, and getData
     * sends these strings on unchanged.
     */
    private var mDateFrom: String? = DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1)
    private var mDateTo: String? = DateUtil.getCurrentDate()
    private var mVkey: String? = null

    /**
     * Kept so that a selected chart entry's index can be mapped back to its histogram item.
     */
    private var carFuelHistogramList: List<CarWorkingBean.CarFuelHistogramListInfos>? = null
    /**
     * A value of 1 means fuel data exists, and any other value hides the fuel rows.
     */
    private var isHasLitre = 0

    private var mStartActivity: ActivityResultLauncher<Intent>

    /**
     * The launcher is registered during construction because result launchers must be registered
     * before the activity starts.
     */
    init {
        mStartActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                val data: Intent? = it.data
                // Any other result code leaves the range and the data unchanged. On OK both dates
                // are replaced from the extras, becoming null if an extra is missing.
                if (it.resultCode == Activity.RESULT_OK) {
                    mDateFrom = data?.getStringExtra("dateFrom")
                    mDateTo = data?.getStringExtra("dateTo")
                    val dateFrom =
                        DateUtil.stringToDate2(mDateFrom)
                    val dateTo =
                        DateUtil.stringToDate2(mDateTo)
                    v.tvTimeRange.text = StringUtil.contact(dateFrom, "-", dateTo)
                    getData()
                }
            }
    }

    override fun initView() {
        mVkey = intent.getStringExtra("vkey")
        setTitle(intent.getStringExtra("carNum"))
        val dateFrom =
            DateUtil.stringToDate2(mDateFrom)
        val dateTo =
            DateUtil.stringToDate2(mDateTo)
        v.tvTimeRange.text = StringUtil.contact(dateFrom, "-", dateTo)
    }

    override fun initClick() {
        v.tvTimeRange.setOnClickListener(this)
        v.chart.setOnChartValueSelectedListener(this)
    }

    override fun initData() {
        getData()
        vm.mCarRunningDetailData.observe(this) {
            if (it.errorCode == 0) {
                isHasLitre = it.results.isHasLitre
                if (isHasLitre == 1) {
                    v.llOil.visibility = View.VISIBLE
                    v.llOilAvg.visibility = View.VISIBLE
                } else {
                    v.llOil.visibility = View.GONE
                    v.llOilAvg.visibility = View.GONE
                }
                carFuelHistogramList = it.results.carFuelHistogramListInfos
                // A null or empty list clears the chart but leaves the figure texts from the
                // previous load in place.
                if (!carFuelHistogramList.isNullOrEmpty()) {
                    carFuelHistogramList?.let { responseList ->
                        val mCurrentData = responseList[0]
                        updateDate(mCurrentData)
                        // The three lists are parallel, so index i in the dates, the
                        // average-consumption bars and the empty-run percentage line all refer to
                        // the same item.
                        val xData = responseList.map { item -> item.date }
                        val yBarDatas = responseList.map { item -> item.carFuelConsumeAvg.toFloat() }
                        val yLineDatas =
                            responseList.map { item -> item.carEmptyPercentNum.toFloat() }
                        loadChart(xData, yBarDatas, yLineDatas)
                    }
                } else {
                    v.chart.clear()
                }
            } else {
                ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
            }
        }
    }

    private fun loadChart(
        xData: List<String>,
        yBarDatas: List<Float>,
        yLineDatas: List<Float>
    ) {
        val yBarColor = Color.parseColor("#3794FF")
        val lineColor = Color.parseColor("#F39F32")
        val helper = CombinedChartManager(v.chart)
        helper.showCombinedChart(
            xData, yBarDatas, yLineDatas,
            "\u767e\u516c\u91cc\u6cb9\u8017", "\u7a7a\u8f66\u5360\u6bd4",
            yBarColor, lineColor
        )
    }

    private fun getData() {
        vm.carOperationAnalysisDetail(mVkey, mDateFrom, mDateTo, false)
    }

    /**
     * Only the time-range text uses this listener, and the picker receives the current range with
     * isSingle set to false.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tv_time_range) {
            val intent = Intent()
            intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
            intent.putExtra("isSingle", false)
            intent.putExtra("dateFrom", mDateFrom)
            intent.putExtra("dateTo", mDateTo)
            mStartActivity.launch(intent)
        }
    }

    private fun updateDate(mCurrentData: CarWorkingBean.CarFuelHistogramListInfos) {
        v.tvEmptyMil.text = StringUtil.contact(mCurrentData.carEmptyKm.toString(), "km")
        v.tvGoodsMil.text = StringUtil.contact(mCurrentData.cargoKm.toString(), "km")
        v.tvEmptyMilRate.text = mCurrentData.carEmptyPercent
        // The fuel texts are written only when fuel data exists, because otherwise the observer
        // hides their rows.
        if (isHasLitre == 1) {
            v.tvEmptyOil.text =
                StringUtil.contact(mCurrentData.carEmptyFuelConsume.toString(), "L")
            v.tvGoodsOil.text =
                StringUtil.contact(mCurrentData.cargoFuelConsume.toString(), "L")
            v.tvAvgOil.text =
                StringUtil.contact(
                    mCurrentData.carFuelConsumeAvg.toString(),
                    "L/100km"
                )
        }
    }

    override fun onValueSelected(e: Entry, h: Highlight) {
        // The entry's data must carry the item index as an Int, and other entries are ignored. For
        // example, data 2 refills the figures from the third histogram item.
        if ((e.data == null) || (e.data !is Int)) return
        val selectedIndex = e.data as Int
        if (carFuelHistogramList.isNullOrEmpty()) return
        carFuelHistogramList?.let {
            updateDate(it[selectedIndex])
        }
    }


    override fun onNothingSelected() {

    }
}
