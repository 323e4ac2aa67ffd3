/*
 * Shows one vehicle's fuel use for a selected day: a summary table split into empty and loaded
 * driving, a line chart of average consumption per point, and a detail panel for one chosen point.
 * The vehicle key and date come from the host activity's intent, and getData asks OilVm to load
 * them. The observer in initData then fills the table, the chart and the detail panel from the
 * result. The date can change through a date picker, the previous and next buttons, or an EventBus
 * REFRESH_CHART message with arg1 0. Changes made here post REFRESH_CHART with arg1 1, which
 * handleEvent ignores.
 */
package brameTra.fix.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.event.EventCode.REFRESH_CHART
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.toString
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.databinding.FragmentFuelConsumptionMonitoringBinding
import com.dorrora.scene.model.FuelConsumptionMonitoringDetailBean
import com.dorrora.scene.model.FuelConsumptionMonitoringDetailHeadBean
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import brameTra.fix.vm.OilVm
import brameTra.fix.widget.MyChartMarkerView
import brameTra.widget.DateUtil.DatesActivity
import org.greenrobot.eventbus.EventBus

/**
 * Serves as its own chart-selection listener and as the click listener for the date row and the
 * previous and next buttons.
 */
class FuelConsumptionMonitoringFragment :
    BaseFragment<OilVm, FragmentFuelConsumptionMonitoringBinding>(), OnChartValueSelectedListener,
    View.OnClickListener {
    /**
     * Holds the selected day as a string, passed unchanged to DateUtil.dateAddDays, the loader and
     * the date label. It is null until initView reads the intent.
     */
    private var mSelectDateStr: String? = null
    /**
     * Holds the vehicle key from the intent. getData loads nothing while this is null or empty.
     */
    private var mVkey: String? = null
    /**
     * Holds the results of the last successful load. List index i is the chart x value i, so chart
     * entries and axis labels map back to this list by index.
     */
    private var mResultDataList :List<FuelConsumptionMonitoringDetailBean>? = null
    /**
     * Holds the bean in the detail panel: the first result after a load, the tapped entry after a
     * selection, or null when a load returns no results.
     */
    private var mCurrentData :FuelConsumptionMonitoringDetailBean ?=null
    /**
     * Registered as a field initializer so it exists before the fragment is created, which the
     * Activity Result API requires.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val data = result.data
        // 0xffffffff.toInt() is -1, the value of Activity.RESULT_OK, so other results such as a
        // cancelled picker change nothing.
        if (result.resultCode == 0xffffffff.toInt()) {
            // The picker returns the date under "dateFrom", the same key onClick uses to pass the
            // current date in.
            mSelectDateStr = data?.getStringExtra("dateFrom")
            v.tvLogDate.text = mSelectDateStr
            getData()
            // The !! means the picker must return a dateFrom extra. arg1 1 marks the message as
            // coming from this screen.
            EventBus.getDefault()
                .post(EventMessage(REFRESH_CHART, mSelectDateStr!!, 1))
        }
    }

    /**
     * Left empty because loading starts in initData.
     */
    override fun lazyLoadData() {
    }

    override fun initView() {
        // Both extras are optional. If either is missing, getData never loads and the chart keeps
        // its no-data text.
        mSelectDateStr = activity?.intent?.getStringExtra("log_date")
        mVkey = activity?.intent?.getStringExtra("vkey")
        v.lineChart.description.isEnabled = false
        val l = v.lineChart.legend
        l.isEnabled = false
        //设置MPAndroidChart空数据时的显示
        v.lineChart.setNoDataText(getString(com.dorrora.scene.R.string.text_9_0_0_974))
        v.lineChart.setNoDataTextColor(Color.parseColor("#F39F32"))
        //设置图表中背景的墙
        v.lineChart.setDrawGridBackground(false)
        //设置图表的边框不显示
        v.lineChart.setDrawBorders(false)
        v.lineChart.extraRightOffset = 30f
        v.lineChart.extraLeftOffset = 10f
        // Chart taps go to onValueSelected, which swaps the detail panel.
        v.lineChart.setOnChartValueSelectedListener(this)
        v.tvLogDate.text = mSelectDateStr
    }

    /**
     * initDate puts the same Entry object into both data sets, so a tap on the line or on a circle
     * returns the same bean through e.data.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {
        val data = e.data
        if (data is FuelConsumptionMonitoringDetailBean){
            mCurrentData = data
            chartInfo(data)
        }
    }

    /**
     * Clearing the selection keeps the last detail panel as it is.
     */
    override fun onNothingSelected() {
    }

    override fun initClick() {
        v.llDate.setOnClickListener(this)
        v.tvTheDayBefore.setOnClickListener(this)
        v.tvTheDayNext.setOnClickListener(this)
    }

    /**
     * The request is sent before observing. LiveData still delivers the result to an observer
     * added after the value is set.
     */
    override fun initData() {
        getData()
        vm.mFuelConsumptionMonitoringDetailData.observe(this){
            // A non-zero errorCode leaves whatever the screen showed before.
            if (it.errorCode == 0){
                //图表表格
                chartTable(it.extraInfo)
                mResultDataList = it.results
                if (!mResultDataList.isNullOrEmpty()){
                    // The first point is shown in the detail panel by default. The chart
                    // highlights nothing until the user taps.
                    mCurrentData = mResultDataList!![0]
                    chartInfo(mCurrentData)
                    initDate()
                    // The head bean's avg becomes the horizontal reference line on the left axis.
                    initXYAxis(it.extraInfo.avg.toFloat())
                }else{
                    // Resets the detail state so no stale point stays on screen for a day with no
                    // data.
                    mCurrentData = null
                    v.tvDate.text = ""
                    v.tvAddress.text = ""
                    v.lineChart.clear()
                }
            }
        }
    }

    private fun getData(){
        if (!mVkey.isNullOrEmpty() && !mSelectDateStr.isNullOrEmpty()){
            // Reloads the data; the result arrives through the observer in initData.
            vm.carFuelConsumeLineChart(mVkey!!,mSelectDateStr!!,true)
        }
    }

    /**
     * Builds two series over the same x indices. values1 holds every point as the line. values2
     * holds only points whose locationType is not 0, and these are drawn as coloured circles.
     */
    private fun initDate(){
        v.lineChart.clear()
        if (!mResultDataList.isNullOrEmpty()){
            val values1 = ArrayList<Entry>()
            val values2 = ArrayList<Entry>()
            val colorList  = ArrayList<Int>()
            for (i in mResultDataList!!.indices){
                val entry = Entry(i.toFloat(),mResultDataList!![i].fuelConsumeAvg.toFloat())
                entry.data = mResultDataList!![i]
                values1.add(entry)
                // Circle colours are appended in the order of the values2 entries: purple for type
                // 1, orange for type 2, green for type 3.
                when(mResultDataList!![i].locationType){
                    1->{
                        colorList.add(Color.parseColor("#694DF9"))

                    }
                    2->{
                        colorList. add(Color.parseColor("#FF6F3A"))
                    }
                    3->{
                        colorList.add(Color.parseColor("#3AC25A"))
                    }
                }
                if (mResultDataList!![i].locationType!=0){
                    values2.add(entry)
                }
                // This call sits inside the loop, so the chart data is replaced on each pass. The
                // last pass leaves the full lists on the chart.
                setLine(values1,values2,colorList)
            }
        }
    }


    /**
     * Builds up to two data sets. The first is an orange line with a faint fill and no circles.
     * The second has a transparent line, so only its coloured circles show. Both highlight a
     * tapped point with a dashed blue line.
     */
    private fun setLine(
        values1: java.util.ArrayList<Entry>,
        values2: java.util.ArrayList<Entry>,
        colorList: java.util.ArrayList<Int>
    ) {
        val lineDataSets = ArrayList<ILineDataSet>()

        if (values1.isNotEmpty()) {
            val dataSet =  LineDataSet(values1, "")
            dataSet.color = Color.parseColor("#F39F32") //设置线条的颜色
            dataSet.setDrawCircleHole(false) //将圆点中心的孔设置为未填充
            dataSet.setDrawCircles(false) //禁用点
            dataSet.lineWidth = 2.0f // 线条的宽度
            dataSet.enableDashedHighlightLine(8f, 3f, 0f)
            dataSet.highlightLineWidth = 1f
            dataSet.isHighlightEnabled = true
            dataSet.highLightColor = Color.parseColor("#3794FF")
            dataSet.valueTextSize = 9f
            dataSet.mode =LineDataSet.Mode.LINEAR
            dataSet.setDrawValues(false)
            //线下区域填充
            dataSet.setDrawFilled(true)
            dataSet.fillColor = Color.parseColor("#F39F32")
            // fillAlpha is out of 255, so 10 keeps the area under the line barely tinted.
            dataSet.fillAlpha = 10
            lineDataSets.add(dataSet)
        }

        if (values2.isNotEmpty()){
            val dataSet =  LineDataSet(values2, "")
            // The line is transparent, so this set adds only markers on top of the orange line.
            dataSet.color = Color.TRANSPARENT
            dataSet.setCircleColors(colorList)
            dataSet.lineWidth= 2.0f // 线条的宽度
            dataSet.setCircleColorHole(Color.WHITE)
            dataSet.enableDashedHighlightLine(8f, 3f, 0f)
            dataSet.highlightLineWidth = 1f
            dataSet.isHighlightEnabled = true
            dataSet.highLightColor = Color.parseColor("#3794FF")
            dataSet.valueTextSize = 9f
            dataSet.mode =LineDataSet.Mode.LINEAR
            dataSet.setDrawValues(false)
            lineDataSets.add(dataSet)
        }
        val lineData = LineData(lineDataSets)
        v.lineChart.data = lineData
        v.lineChart.invalidate() // 刷新图表
    }
    /**
     * Sets up the axes, the average line, touch handling and the marker. It runs after initDate,
     * so the formatter and limit line apply to the data just set.
     */
    private fun initXYAxis(avg :Float) {
            if (!mResultDataList.isNullOrEmpty()){
                // Captures the time strings so the x formatter can turn an index into a label.
                val xAxisValues = mResultDataList!!.map {
                    it.time
                }
                // 获取X轴
                val xAxis: com.github.mikephil.charting.components.XAxis = v.lineChart.xAxis
                xAxis.setEnabled(true)
                xAxis.setDrawLabels(true) //绘制文字
                xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM) //设置x轴的显示位置
                xAxis.setGranularity(1f) //禁止放大后x轴标签重绘
                xAxis.setAxisLineColor(Color.parseColor("#E2E4EA"))
                xAxis.setTextColor(Color.parseColor("#858B9C")) //设置X轴文字颜色
                xAxis.setDrawAxisLine(true) //是否绘制轴线
                xAxis.setDrawGridLines(false) //设置x轴上每个点对应的线
                xAxis.setGranularity(1F) //设置最小间隔，防止当放大时，出现重复标签。
                xAxis.setGridColor(Color.parseColor("#E2E4EA")) //网格线颜色
                // With force set to true, exactly three evenly spaced labels are drawn, often at
                // fractional x values. For 10 points (x 0 to 9), labels fall at 0, 4.5 and 9 and
                // show times 0, 4 and 9.
                xAxis.setLabelCount(3,true)
                try {
                    xAxis.setValueFormatter(IAxisValueFormatter { value, _ ->
                        if (value >= 0){
                            xAxisValues?.let {
                                // toInt truncates the fractional x value, and the modulo keeps the
                                // index inside the list. Negative values fall back to the first
                                // time.
                                xAxisValues[value.toInt() % xAxisValues.size]
                            }
                        }else{
                            xAxisValues?.let {
                                xAxisValues[0]
                            }
                        }
                    })

                }catch (e : Exception){
                    e.fillInStackTrace()
                }

                //右边的y轴
                var axis_right = v.lineChart.axisRight
                axis_right.setEnabled(false)

                //左边的y轴
                var axis_left = v.lineChart.axisLeft
                axis_left.setDrawZeroLine(false) // 是否绘制0所在的网格线
                axis_left.setEnabled(true)
                axis_left.setGranularityEnabled(true)
                axis_left.setDrawAxisLine(false) //是否绘制轴线
                axis_left.setDrawGridLines(true) //设置y轴上每个点对应的线
                axis_left.setDrawLabels(true) //绘制y轴上的标签
                axis_left.setGranularity(1f) //设置最小间隔，防止当放大时，出现重复标签。
                axis_left.setAxisLineColor(Color.parseColor("#E2E4EA"))
                axis_left.setTextColor(Color.parseColor("#858B9C"))//设置字体颜色
                //平均值标线
                val llBottom = LimitLine(avg).apply {
                    lineWidth = 2f
                    lineColor = Color.parseColor("#3794FF")
                    labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
                }
                axis_left.setDrawLimitLinesBehindData(true)
                // Old limit lines are removed before adding the new one, so repeated loads do not
                // stack average lines.
                axis_left.removeAllLimitLines() //重置标线
                axis_left.addLimitLine(llBottom)

                // 触摸与缩放设置
                v.lineChart.setTouchEnabled(true)
                v.lineChart.isDragEnabled = true //是否可拖拽
                // setScaleEnabled(false) turns off both axes, and the next line turns X back on.
                // The result is horizontal zoom only.
                v.lineChart.setScaleEnabled(false) //是否可缩放
                v.lineChart.setScaleXEnabled(true) //X轴可缩放
                v.lineChart.setScaleYEnabled(false) //Y轴不可缩放
                v.lineChart.setPinchZoom(false)
                v.lineChart.setDoubleTapToZoomEnabled(false) // 不允许双击缩放
                v.lineChart.isHighlightPerDragEnabled = true //突出显示的最后一个值, 是继续突出显示并移动点还是自由移动
                v.lineChart.isDragDecelerationEnabled = false

                // Drag deceleration is turned off above, so this friction value has no visible
                // effect.
                v.lineChart.setDragDecelerationFrictionCoef(0.99f) // 减速摩擦系数，在[0;1]范围内，越高减速越慢。
                //设置Marker悬浮框所使用得布局
                val mv = MyChartMarkerView(requireContext(), net.peldevia.bsms.R.layout.view_maeker_textview)
                // The marker needs the chart reference to place itself relative to the plot.
                mv.chartView = v.lineChart // 设置表
                v.lineChart.marker = mv

            }
    }

    /**
     * The parameter shadows the field of the same name. The !! on lat and lng require a non-null
     * bean with coordinates; both callers pass only beans taken from loaded results.
     */
    private fun chartInfo( mCurrentData :FuelConsumptionMonitoringDetailBean ?){
        v.tvDate.text = StringUtil.contact(getString(com.dorrora.scene.R.string.oil_33),mCurrentData?.time)
        // Type 3 writes the geocoded address with no prefix. It arrives asynchronously, after the
        // other fields are set.
        setWgs84Address(v.tvAddress,mCurrentData?.lat!!,mCurrentData?.lng!!,3)

        v.tvMil.text = StringUtil.contact(mCurrentData?.km.toString(),"km")
        v.tvDhTimes.text = mCurrentData?.accWorkTime
        v.tvIdleTimes.text = mCurrentData?.idleTime
        v.tvOilCost.text = StringUtil.contact(mCurrentData?.totalFuelConsume.toString(),"L")
        v.tvIdleOil.text = StringUtil.contact(mCurrentData?.idleFuelConsume.toString(),"L")
        v.tvFdOil.text = StringUtil.contact(mCurrentData?.fuelConsumeAvg.toString(),"L/100km")
    }
    /**
     * The parameter v shadows the binding v, so the branches below reach the binding through
     * this.v.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.carapply.R.id.ll_date -> {
                val intent = Intent(requireContext(), DatesActivity::class.java)
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", mSelectDateStr)
                mStartActivity.launch(intent)
            }

            net.peldevia.bsms.R.id.tv_the_day_before -> {
                // Moves one day back and reloads at once. The new date is also broadcast with arg1
                // 1.
                mSelectDateStr = DateUtil.dateAddDays(mSelectDateStr, -1)
                this.v.tvLogDate.text = mSelectDateStr
                getData()
                EventBus.getDefault()
                    .post(EventMessage(REFRESH_CHART, mSelectDateStr!!, 1))
            }

            net.peldevia.bsms.R.id.tv_the_day_next -> {
                // Same as the previous-day branch but one day forward. Posting before getData
                // makes no difference here, since each step runs on its own.
                mSelectDateStr = DateUtil.dateAddDays(mSelectDateStr, 1)
                this.v.tvLogDate.text = mSelectDateStr
                EventBus.getDefault()
                    .post(EventMessage(REFRESH_CHART, mSelectDateStr!!, 1))
                getData()
            }
        }
    }

    /**
     * Only messages with arg1 0 are handled, so this screen's own arg1 1 posts do not trigger a
     * second load. It reloads without posting, so no event loop forms.
     */
    override fun handleEvent(msg: EventMessage) {
       if (msg.code == REFRESH_CHART && msg.arg1 == 0){
            mSelectDateStr = msg.msg
            v.tvLogDate.text = mSelectDateStr
            getData()
        }
    }

    //图表表格
    private fun chartTable(info: FuelConsumptionMonitoringDetailHeadBean){
        if (!info.accWorkTime.isNullOrEmpty()){
            // An empty acc work time shows "-" after the label instead of leaving the label bare.
            v.tvAccTime.text = StringUtil.contact(getString(com.dorrora.common.R.string.oil_62),info.accWorkTime)
        }else{
            v.tvAccTime.text = StringUtil.contact(getString(com.dorrora.common.R.string.oil_62),"-")
        }
        //空车
        v.tvKcKm.text = info.carEmptyKm.toString()//里程
        v.tvKcOil.text = info.carEmptyFuelConsume.toString()//油
        v.tvKcAvg.text = info.carEmptyAvg.toString()//百公里油耗
        //载货
        v.tvZhKm.text = info.carCargoKm.toString()//里程
        v.tvZhOil.text = info.carCargoFuelConsume.toString()//油
        v.tvZhAvg.text = info.carCargoAvg.toString()//百公里油耗
        //合计
        v.tvHjKm.text = (info.carEmptyKm + info.carCargoKm).toString(2)//里程
        v.tvHjOil.text = (info.carEmptyFuelConsume + info.carCargoFuelConsume).toString(2)//油
        // The combined per-100km figure is the total fuel over the total distance.
        val hjKm = info.carEmptyKm + info.carCargoKm
        // Example: empty 40 km and 4 L, loaded 60 km and 9 L, gives 13 × 100 / 100 = 13.00. Zero
        // total distance shows 0.00 instead of dividing by zero.
        v.tvHjAvg.text = (if (hjKm > 0) (info.carEmptyFuelConsume + info.carCargoFuelConsume) * 100 / hjKm else 0.0).toString(2)//百公里油耗
        //起点
        setWgs84Address(v.tvStartPlace,info.startLat,info.startLng,1)//起点
        //终点
        setWgs84Address(v.tvEndPlace,info.endLat,info.endLng,2)//终点
    }

    /**
     * Converts the WGS84 point with Utils.gpsConverter, then reverse-geocodes it with BaiduGeoCode
     * and writes the result to textView when the callback fires. If the conversion returns null,
     * or geocoding reports an error, the view keeps its old text.
     */
    fun setWgs84Address(textView: TextView,wgs84Lat:Double,wgs84Lng:Double,type:Int){
        val lng = Utils.gpsConverter(LatLng(wgs84Lat,wgs84Lng))
        if (lng != null) {
            BaiduGeoCode.reverseGeoCode(
                LatLng(
                    lng.latitude,
                    lng.longitude
                ), object : OnPubCallBack {
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(msg: String, obj: Any) {
                        // The callback can arrive after the fragment is detached. getString would
                        // then throw, so the update is skipped.
                        if (!isAdded) return
                        when(type){
                            1 ->{
                                textView.text = StringUtil.contact(getString(com.dorrora.scene.R.string.oil_31),obj.toString())
                            }
                            2 ->{
                                textView.text = StringUtil.contact(getString(com.dorrora.scene.R.string.oil_32),obj.toString())
                            }
                            3 ->{
                                textView.text = obj.toString()
                            }
                        }
                    }

                    // Errors are ignored, so a failed lookup leaves the previous address on
                    // screen.
                    override fun onError(status: Int, msg: String) {

                    }
                })
        }
    }


}
