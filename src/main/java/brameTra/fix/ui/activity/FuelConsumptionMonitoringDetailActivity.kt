/*
 * Shows fuel-consumption detail for one vehicle on one date: a summary table, a line chart of each
 * point's average consumption, and a panel for one chosen point. initData takes the date from the
 * launching intent and asks OilVm for data. The observer fills the table from extraInfo, then, if
 * results exist, shows the first point, builds the chart and sets up the axes with the day's
 * average as a limit line. Tapping the date opens a picker whose result reloads everything.
 * Tapping a chart point swaps the panel to the bean stored in that entry.
 */
package brameTra.fix.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.toString
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.FuelConsumptionMonitoringDetailBean
import com.dorrora.scene.model.FuelConsumptionMonitoringDetailHeadBean
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import brameTra.fix.vm.OilVm
import brameTra.fix.widget.MyChartMarkerView
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityFuelConsumptionMonitoringDetailBinding

class FuelConsumptionMonitoringDetailActivity :
    BaseActivity<OilVm, ActivityFuelConsumptionMonitoringDetailBinding>(), View.OnClickListener,
    OnChartValueSelectedListener {

    /**
     * Registered as a field initializer so the launcher exists before the activity starts. Only
     * RESULT_OK replaces the date and reloads; a cancelled picker keeps the current date and data.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            mSelectDateStr = it.data?.getStringExtra("dateFrom")
            getData()
        }
    }

    /**
     * Latest results; index i is both the chart x value and the x-axis label index.
     */
    private var mResultDataList: List<FuelConsumptionMonitoringDetailBean>? = null
    /**
     * Date sent with every request; it first comes from the "logDate" extra and later from the
     * picker.
     */
    private var mSelectDateStr: String? = null
    /**
     * Point shown in the panel: the first result after a load, then whichever point the user
     * selects.
     */
    private var mCurrentData: FuelConsumptionMonitoringDetailBean? = null

    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.oil_05))
        v.lineChart.description.isEnabled = false
        val l: Legend = v.lineChart.legend
        l.isEnabled = false
        v.lineChart.setNoDataText(getString(com.dorrora.scene.R.string.text_9_0_0_974))
        v.lineChart.setNoDataTextColor(Color.parseColor("#F39F32"))
        v.lineChart.setDrawGridBackground(false)
        v.lineChart.setDrawBorders(false)
        v.lineChart.setExtraRightOffset(30f)
        v.lineChart.setExtraLeftOffset(10f)
        // Registering here routes every chart tap or highlight drag to onValueSelected.
        v.lineChart.setOnChartValueSelectedListener(this)
    }

    override fun initClick() {
        v.tvLogDate.setOnClickListener(this)
    }

    override fun initData() {

        mSelectDateStr = intent.getStringExtra("logDate")
        getData()

        // Only errorCode 0 is handled; any other code leaves the screen as it was. extraInfo is
        // cast to the head bean, so a different type throws ClassCastException.
        vm.mFuelConsumptionMonitoringDetailData.observe(this) {
            if (it.errorCode == 0) {
                chartTable(it.extraInfo as FuelConsumptionMonitoringDetailHeadBean)
                mResultDataList = it.results
                if (!mResultDataList.isNullOrEmpty()) {
                    mCurrentData = mResultDataList!![0]
                    chartInfo(mCurrentData)
                    // initDate fills the chart before initXYAxis styles it; both read
                    // mResultDataList, which was set just above.
                    initDate()
                    initXYAxis((it.extraInfo).avg.toFloat())
                } else {
                    // On an empty result the table is still refreshed, but the panel and chart are
                    // cleared so no stale point remains.
                    mCurrentData = null
                    v.tvDate.text = ""
                    v.tvAddress.text = ""
                    v.lineChart.clear()
                }
            }
        }
    }

    private fun getData() {
        // Both the "vkey" extra and mSelectDateStr must be non-null here, or the !! throws
        // NullPointerException.
        vm.carFuelConsumeLineChart(intent.getStringExtra("vkey")!!, mSelectDateStr!!, true)
    }

    /**
     * 上部表格
     */
    @SuppressLint("SetTextI18n")
    private fun chartTable(data: FuelConsumptionMonitoringDetailHeadBean) {
        v.tvCarNum.text = data.carNum
        v.tvLogDate.text = data.logDate
        v.tvAccTime.text = StringUtil.contact(getString(com.dorrora.common.R.string.oil_62), data.accWorkTime)
        v.tvKcKm.text = data.carEmptyKm.toString()
        v.tvKcOil.text = data.carEmptyFuelConsume.toString()
        v.tvKcAvg.text = data.carEmptyAvg.toString()
        v.tvZhKm.text = data.carCargoKm.toString()
        v.tvZhOil.text = data.carCargoFuelConsume.toString()
        v.tvZhAvg.text = data.carCargoAvg.toString()
        v.tvHjKm.text = (data.carEmptyKm + data.carCargoKm).toString(2)
        v.tvHjOil.text = (data.carEmptyFuelConsume + data.carCargoFuelConsume).toString(2)
        // The total average is the total fuel over the total distance.
        val hjKm = data.carEmptyKm + data.carCargoKm
        // The ratio is scaled by 100 to give consumption per 100 km, and zero distance yields 0.0
        // instead of dividing by zero. Example: empty 30 km with 6 L and cargo 70 km with 14 L
        // give 20 * 100 / 100 = 20.0.
        v.tvHjAvg.text = (if (hjKm > 0) (data.carEmptyFuelConsume + data.carCargoFuelConsume) * 100 / hjKm else 0.0).toString(2)
        // Type 1 and 2 pick the start and end prefixes in the geocode callback.
        setWgs84Address(v.tvStartPlace, data.startLat, data.startLng, 1)
        setWgs84Address(v.tvEndPlace, data.endLat, data.endLng, 2)
    }

    /**
     * wgs84转百度，再解析
     */
    fun setWgs84Address(textView: TextView, wgs84Lat: Double, wgs84Lng: Double, type: Int) {
        // A null conversion skips the lookup, so the view keeps its old text.
        val latLng = Utils.gpsConverter(LatLng(wgs84Lat, wgs84Lng))
        if (latLng != null) {
            // The lookup is asynchronous, so the text is written later from the callback, and
            // errors are ignored.
            BaiduGeoCode.reverseGeoCode(
                LatLng(latLng.latitude, latLng.longitude),
                object :
                    OnPubCallBack {
                    override fun onSuccess(msg: String, obj: Any) {
                        // Type 3 writes the bare address; any other type writes nothing.
                        when (type) {
                            1 -> {
                                textView.text =
                                    StringUtil.contact(getString(com.dorrora.scene.R.string.oil_31), obj.toString())
                            }
                            2 -> {
                                textView.text =
                                    StringUtil.contact(getString(com.dorrora.scene.R.string.oil_32), obj.toString())
                            }
                            3 -> {
                                textView.text = obj.toString()
                            }
                        }
                    }

                    override fun onError(status: Int, msg: String) {
                    }

                })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_log_date -> {
                val intent = Intent()
                // The picker is started by class name, with "isSingle" set to true and the current
                // date passed in as "dateFrom"; its result comes back through mStartActivity.
                intent.setClassName(
                    this@FuelConsumptionMonitoringDetailActivity,
                    "brameTra.widget.DateUtil.DatesActivity"
                )
                intent.putExtra("isSingle", true).putExtra("dateFrom", mSelectDateStr)
                mStartActivity.launch(intent)
            }
        }
    }

    /**
     * 初始数据
     */
    private fun initDate() {
        // Clearing first removes the previous load's data before rebuilding.
        v.lineChart.clear()
        if (!mResultDataList.isNullOrEmpty()) {
            val chartDataList: ArrayList<Entry> = ArrayList()
            val circleDataList: ArrayList<Entry> = ArrayList()
            val colorList = ArrayList<Int>()
            for (i in mResultDataList!!.indices) {
                // x is the list index, y is fuelConsumeAvg, and the bean rides along as entry data
                // so onValueSelected can recover it. Example: three results give x values 0, 1 and
                // 2.
                val entry = Entry(i.toFloat(), mResultDataList!![i].fuelConsumeAvg.toFloat(), mResultDataList!![i])
                chartDataList.add(entry)
                when (mResultDataList!![i].locationType) {
                    1 -> { colorList.add(Color.parseColor("#694DF9")) }
                    2 -> { colorList.add(Color.parseColor("#FF6F3A")) }
                    3 -> { colorList.add(Color.parseColor("#3AC25A")) }
                }
                // Points with a nonzero locationType also go into the circle list. They reuse the
                // same Entry, so each circle sits exactly on the line.
                if (mResultDataList!![i].locationType != 0) {
                    circleDataList.add(entry)
                }
                // Each pass redraws the chart with the lists built so far, and the last pass
                // leaves every point on it.
                setLine(chartDataList, circleDataList, colorList)
            }
        }
    }

    private fun setLine(
        mChartDataList: ArrayList<Entry>,
        mCircleDataList: ArrayList<Entry>,
        mColorList: ArrayList<Int>
    ) {
        // Up to two datasets are built: a filled line without circles, and a transparent line that
        // only shows colored circles. If both lists are empty, the chart gets data with no sets.
        val lineDataSets = ArrayList<ILineDataSet>()
        if (mChartDataList.isNotEmpty()) {
            val set1 = LineDataSet(mChartDataList, "")
            set1.color = Color.parseColor("#F39F32")
            set1.setDrawCircleHole(false)
            set1.setDrawCircles(false)
            set1.lineWidth = 2f
            set1.enableDashedHighlightLine(8f, 3f, 0f)
            set1.highlightLineWidth = 1f
            set1.isHighlightEnabled = true
            set1.highLightColor = Color.parseColor("#3794FF")
            set1.valueTextSize = 9f
            set1.mode = LineDataSet.Mode.LINEAR
            set1.setDrawValues(false)
            set1.setDrawFilled(true)
            set1.fillColor = Color.parseColor("#F39F32")
            set1.fillAlpha = 10
            lineDataSets.add(set1)
        }
        if (mCircleDataList.isNotEmpty()) {
            val set2 = LineDataSet(mCircleDataList, "")
            set2.color = Color.TRANSPARENT
            // Circle colors are matched to mCircleDataList by position, so color i belongs to
            // circle i.
            set2.circleColors = mColorList
            set2.lineWidth = 2f
            set2.setCircleColorHole(Color.WHITE)
            set2.enableDashedHighlightLine(8f, 3f, 0f)
            set2.highlightLineWidth = 1f
            set2.isHighlightEnabled = true
            set2.highLightColor = Color.parseColor("#3794FF")
            set2.valueTextSize = 9f
            set2.mode = LineDataSet.Mode.LINEAR
            set2.setDrawValues(false)
            lineDataSets.add(set2)
        }

        val lineData = LineData(lineDataSets)
        v.lineChart.data = lineData
        v.lineChart.invalidate()
    }

    /**
     * 初始化X轴Y轴
     */
    private fun initXYAxis(avgOilConsume: Float) {
        if (!mResultDataList.isNullOrEmpty()) {
            // Labels are the points' times in result order, matching the x index.
            val legendStrings: List<String?>? = mResultDataList?.map { it.time }
            val xAxis: XAxis = v.lineChart.xAxis
            xAxis.isEnabled = true
            xAxis.setDrawLabels(true)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.granularity = 1f
            xAxis.axisLineColor = Color.parseColor("#E2E4EA")
            xAxis.textColor = Color.parseColor("#858B9C")
            xAxis.setDrawAxisLine(true)
            xAxis.setDrawGridLines(false)
            xAxis.granularity = 1f
            xAxis.gridColor = Color.parseColor("#E2E4EA")
            // Forcing three evenly spaced labels can place them at fractional x values, which the
            // formatter truncates with toInt. Example: five points over x 0 to 4 get labels at 0,
            // 2 and 4.
            xAxis.setLabelCount(3, true)
            try {
                xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                    return@IAxisValueFormatter if (value >= 0) {
                        // The modulo keeps the index within the list; with five labels, 5.0 would
                        // wrap to index 0. Negative values show the first label.
                        legendStrings?.get(value.toInt() % legendStrings.size)
                    } else {
                        legendStrings?.get(0)
                    }
                }
            } catch (e: Exception) {
                e.fillInStackTrace()
            }

            v.lineChart.axisRight.isEnabled = false
            val leftAxis: YAxis = v.lineChart.axisLeft
            leftAxis.setDrawZeroLine(false)
            leftAxis.isEnabled = true
            leftAxis.isGranularityEnabled = true
            leftAxis.setDrawAxisLine(false)
            leftAxis.setDrawGridLines(true)
            leftAxis.setDrawLabels(true)
            leftAxis.granularity = 1f
            leftAxis.axisLineColor = Color.parseColor("#E2E4EA")
            leftAxis.textColor = Color.parseColor("#858B9C")
            val limitLine = LimitLine(avgOilConsume)
            limitLine.lineWidth = 2f
            limitLine.lineColor = Color.parseColor("#3794FF")
            limitLine.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
            leftAxis.setDrawLimitLinesBehindData(true)
            // Old limit lines are removed before adding the new one, so reloads do not stack
            // average lines.
            leftAxis.removeAllLimitLines()
            leftAxis.addLimitLine(limitLine)

            /**
             * touch
             */
            v.lineChart.setTouchEnabled(true)
            v.lineChart.isDragEnabled = true
            // Only horizontal scaling is allowed, so zoom stretches the time axis while the
            // consumption scale stays fixed.
            v.lineChart.isScaleEnabled = false
            v.lineChart.isScaleXEnabled = true
            v.lineChart.isScaleYEnabled = false
            v.lineChart.setPinchZoom(false)
            v.lineChart.isDoubleTapToZoomEnabled = false
            // Dragging moves the highlight, which keeps calling onValueSelected and updating the
            // panel.
            v.lineChart.setHighlightPerDragEnabled(true)
            v.lineChart.isDragDecelerationEnabled = false
            v.lineChart.dragDecelerationFrictionCoef = 0.99f
            val mv =
                MyChartMarkerView(this, R.layout.view_maeker_textview)
            mv.setChartView(v.lineChart)
            v.lineChart.setMarker(mv)
        }
    }

    /**
     * 信息显示地区等
     */
    @SuppressLint("SetTextI18n")
    private fun chartInfo(info: FuelConsumptionMonitoringDetailBean?) {
        v.tvDate.text =
            StringUtil.contact(getString(com.dorrora.scene.R.string.oil_33), info?.time)
        // info must be non-null, or the !! throws. Callers pass mCurrentData only after assigning
        // it. Type 3 writes the address with no prefix.
        setWgs84Address(v.tvAddress, info?.lat!!, info.lng, 3)
        v.tvMil.text =
            StringUtil.contact(info.km.toString(), "km")
        v.tvDhTimes.text = info.accWorkTime
        v.tvIdleTimes.text = info.idleTime
        v.tvOilCost.text =
            StringUtil.contact(info.totalFuelConsume.toString(), "L")
        v.tvIdleOil.text =
            StringUtil.contact(info.idleFuelConsume.toString(), "L")
        v.tvFdOil.text =
            StringUtil.contact(info.fuelConsumeAvg.toString(), "L/100km")
    }

    override fun onValueSelected(e: Entry, h: Highlight) {
        // Only entries that carry a bean update the panel. Both datasets share the same entries,
        // so tapping a circle works the same as tapping the line.
        if (e.data is FuelConsumptionMonitoringDetailBean) {
            val info = e.data as FuelConsumptionMonitoringDetailBean
            mCurrentData = info
            chartInfo(mCurrentData)
        }
    }

    /**
     * Clearing a selection leaves the panel on the last chosen point.
     */
    override fun onNothingSelected() {
    }
}
