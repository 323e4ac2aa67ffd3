/*
 * Sets up two charts on one screen from data built in code. The first chart (v.chart) is drawn as
 * a single stacked bar. Its segments are coloured by a type code, and its right axis is fixed to
 * 0..100 with tick values shown as time-of-day labels and a limit line at 30. The second chart
 * (v.chart1) is handed to CombinedChartManager with eleven x labels and one random bar series and
 * one random line series. initView runs initChart1 then initChart2, and initChart1 ends by calling
 * setData.
 */
package brameTra.fix.ui.activity.scene

import android.graphics.Color
import android.util.Log

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.widget.CombinedChartManager
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.LimitLine.LimitLabelPosition
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

import brameTra.fix.vm.GpsVm

import net.peldevia.bsms.databinding.ActivityChartTestBinding

class ChartTestActivity  : BaseActivity<GpsVm, ActivityChartTestBinding>() {


    override fun initView() {
        initChart1()
        initChart2()

    }

    private fun initChart1() {

        v.chart.getDescription().setEnabled(false)

        v.chart.setMaxVisibleValueCount(1)
        v.chart.setDrawGridBackground(false)
        v.chart.setDrawBorders(false)
        v.chart.setExtraRightOffset(30f);
        v.chart.setExtraLeftOffset(10f)
        v.chart.setPinchZoom(false)
        v.chart.setDrawGridBackground(false)

        v.chart.setDrawBarShadow(false)

        v.chart.setDrawValueAboveBar(false)
        v.chart.setHighlightFullBarEnabled(false)

        // The bar data set's default axis dependency is the left axis, so bars scale against this
        // hidden axis; its minimum of 0 makes segments start at zero, while the right axis's
        // 0..100 scale and limit line are independent of bar heights.
        val leftAxis: YAxis = v.chart.getAxisLeft()
        leftAxis.setEnabled(false)
        leftAxis.axisMinimum = 0f
        val rightAxis: YAxis = v.chart.getAxisRight()
        rightAxis.setEnabled(true)
        rightAxis.setDrawAxisLine(true)
        rightAxis.setDrawGridLines(false)
        val ll1: LimitLine = LimitLine(30f)
        ll1.setLineWidth(2f)
        ll1.setLineColor(Color.parseColor("#3794FF"))

        ll1.setLabelPosition(LimitLabelPosition.RIGHT_BOTTOM)

        rightAxis.setDrawLimitLinesBehindData(false)
        // Clearing first keeps repeated setup from stacking duplicate limit lines.
        rightAxis.removeAllLimitLines()
        rightAxis.addLimitLine(ll1)

        rightAxis.axisMinimum = 0f
        rightAxis.axisMaximum = 100f

        // Forcing ten labels spaces ticks evenly at 100/9, so ticks fall at 0, 11.11, 22.22 and so
        // on up to 100.
        rightAxis.setLabelCount(10, true);

        // Ten labels, one per forced tick; the last is empty so the tick at 100 shows no text.
        var labels = arrayListOf<String>("3:00", "6:00", "9:00", "12:00", "15:00", "18:00", "21:00", "24:00", "次日3:00", "")

        // map the axis value (0..100) to a label index
        rightAxis.setValueFormatter(IAxisValueFormatter { value, axis ->
            val position: Float = value / 11
            Log.e("TAG", "position: " + position)
            Log.e("TAG", "value: " + value)
            // Truncating value/11 picks the label: 0 gives index 0, 11.11 gives 1.01 and index 1,
            // 88.89 gives 8.08 and index 8, 100 gives 9.09 and index 9.
            labels[position.toInt()]
        })

        val xAxis = v.chart.getXAxis()
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.axisMinimum = 0f

        xAxis.setEnabled(false)

        val l: Legend = v.chart.getLegend()
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT)
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL)
        l.setDrawInside(false)
        l.setFormSize(8f)
        l.setFormToTextSpace(4f)
        l.setXEntrySpace(6f)

        setData()
    }

    private fun setData() {
        // Only the first constructor argument (read as value) and the third (read as type) are
        // used below; the second is never read.
        val dataList = arrayListOf<ChartBean>()

        dataList.add(ChartBean(10f, "2022-10-17", 4))
        dataList.add(ChartBean(20f, "2022-10-18", 1))
        dataList.add(ChartBean(30f, "2022-10-19", 2))
        dataList.add(ChartBean(40f, "2022-10-20", 1))
        dataList.add(ChartBean(50f, "2022-10-21", 2))
        dataList.add(ChartBean(60f, "2022-10-22", 3))
        dataList.add(ChartBean(70f, "2022-10-23", 1))
        dataList.add(ChartBean(80f, "2022-10-24", 2))
        val values = arrayListOf<BarEntry>()

        // One entry at x 0.6 holding all eight values as stacked segments, so the bar totals
        // 10+20+...+80 = 360.
        values.add(BarEntry(0.6f, dataList.map { it.value }.toFloatArray()))

        // If the chart already has a data set, only its values are replaced and both data and
        // chart are notified; otherwise a new styled set is built.
        if (v.chart.getData() != null && v.chart.getData().getDataSetCount() > 0) {
            val set1 = v.chart.getData().getDataSetByIndex(0) as BarDataSet

            set1.setValues(values)
            v.chart.getData().notifyDataChanged()
            v.chart.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(values, "")
            set1.setHighlightEnabled(true)
            set1.setHighLightColor(Color.parseColor("#3794FF"))

            // One colour per segment in list order: type 1 blue, 2 gray, 3 yellow; any other type,
            // such as the first entry's 4, gives 0, which is fully transparent.
            set1.setColors(dataList.map {
                when (it.type) {
                    1 -> {
                        Color.BLUE
                    }
                2 ->{
                    Color.GRAY
                }
                3 ->{
                    Color.YELLOW
                }
                    else -> {0}
                }
            })
            set1.setStackLabels(arrayOf("停止", "工作","怠速"))

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)

            val data = BarData(dataSets)
            // With width 1 centred at x 0.6 the bar spans x 0.1 to 1.1.
            data.barWidth = 1f
            // Transparent text hides the per-segment value labels.
            data.setValueTextColor(Color.TRANSPARENT)
            v.chart.setData(data)
        }
        v.chart.setFitBars(true)

        v.chart.invalidate()
    }

    private fun initChart2() {
        //x轴坐标
        val xAxis = ArrayList<String>()
        // Runs for i from 0 to 10 inclusive, giving eleven labels "0" to "10".
        var i = 0
        do {
            xAxis.add(i.toString())
            i++
        } while (i <= 10)

        //曲线的值
        val yLineOne = ArrayList<ArrayList<Float>>()
        // The counter is raised before the check, so the outer loop runs four times and each inner
        // loop adds eleven random values in [0, 100).
        var i1 = 0
        do {
            i1++
            val value = ArrayList<Float>()
            var j = 0
            do {
                j++
                value.add((Math.random() * 100).toFloat())
            } while (j <= 10)
            yLineOne.add(value)
        } while (i1 <= 3)

        //柱状图的值
        val yBarOne = ArrayList<ArrayList<Float>>()
        var i2 = 0
        do {
            i2++
            val value = ArrayList<Float>()
            var j = 0
            do {
                j++
                value.add((Math.random() * 100).toFloat())
            } while (j <= 10)
            yBarOne.add(value)
        } while (i2 <= 3)

        //所有线的颜色
        val colours = ArrayList<Int>()
        // Only the first two colours (blue for bars, red for the line) are passed on.
        colours.add(Color.BLUE)
        colours.add(Color.RED)
        colours.add(Color.YELLOW)
        colours.add(Color.CYAN)

        // Only series 0 of the line and bar lists is drawn.
        CombinedChartManager(v.chart1)
            .showCombinedChart(
                xAxis,
                yBarOne[0], yLineOne[0],
                "百公里油耗",
                "空车占比",
                colours[0], colours[1]
            )
    }




    /**
     * initData and initClick have empty bodies: this screen loads no data and binds no click
     * handlers.
     */
    override fun initData() {

    }

    override fun initClick() {

    }


}
