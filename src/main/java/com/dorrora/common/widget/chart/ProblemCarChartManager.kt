/*
 * Draws a combined chart from a list of problem-vehicle summaries: one bar per summary on the
 * right axis, plus an invisible line on the left axis whose only visible part is each repair count
 * written as a value label. A summary's list index is its x value, and the x-axis labels map each
 * index back to that summary's carNum. showCombinedChart is the entry point: it styles the chart,
 * sets up the x-axis, builds both data sets and then redraws.
 */
package com.dorrora.common.widget.chart

import android.graphics.Color
import com.dorrora.common.model.ProblemCarHomeBean
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import java.util.ArrayList

/**
 * The axis fields are read once from the given chart, and those same objects are configured on
 * every call.
 */
class ProblemCarChartManager(private val mCombinedChart: CombinedChart) {
    private val leftAxis: YAxis = mCombinedChart.axisLeft
    private val rightAxis: YAxis = mCombinedChart.axisRight
    private val xAxis: XAxis = mCombinedChart.xAxis

    private fun initChart() {
        // 是否显示图表描述文本
        mCombinedChart.description.isEnabled = false
        // 设置描绘的数据的顺序 先画柱图，再画线图
        mCombinedChart.drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR,
            CombinedChart.DrawOrder.LINE
        )
        // 设置图表背景颜色
        mCombinedChart.setBackgroundColor(Color.WHITE)
        // 是否绘制网格背景
        mCombinedChart.setDrawGridBackground(false)
        // 是否绘制条形阴影背景
        mCombinedChart.setDrawBarShadow(false)
        // 是否高亮整个堆叠柱
        mCombinedChart.setHighlightFullBarEnabled(false)
        // 是否绘制图表边框（图表周围的线框）
        mCombinedChart.setDrawBorders(false)
        // 获取图表下方的图例
        val legend = mCombinedChart.legend
        // 是否绘制图例
        legend.isEnabled = false

        rightAxis.setDrawAxisLine(false)  //不显示坐标轴
        rightAxis.setDrawGridLines(true)//显示网格线
        rightAxis.setGridColor(Color.parseColor("#666667"))
        rightAxis.setTextColor(Color.parseColor("#858B9C"))//y轴的字体颜色
        // Both y axes start at zero, but each scales its own maximum independently.
        rightAxis.axisMinimum = 0f

        leftAxis.setDrawAxisLine(false)  //不显示坐标轴
        leftAxis.setDrawGridLines(false)//不显示网格线
        leftAxis.setGridColor(Color.parseColor("#666667"))
        leftAxis.setTextColor(Color.parseColor("#858B9C"))//y轴的字体颜色
        leftAxis.axisMinimum = 0f
    }

    /**
     * 显示自定义柱状图折线图
     * @param barChartY  各个柱状图和折线图的维修量
     */
    fun showCombinedChart(barChartY: List<ProblemCarHomeBean.ProblemVehicleSummary>) {
        initChart()    //初始化视图
        setXAxis(barChartY)
        val combinedData = CombinedData()   //初始化数据集合
        combinedData.setData(getBarData(barChartY)) //初始化柱状图数据内容
        combinedData.setData(getLineData(barChartY))    //初始化折线图数据内容
        // This replaces the maximum set in getBarData: with 4 summaries, xMax is 3, giving 3.5 and
        // leaving half a slot after the last bar.
        xAxis.axisMaximum = combinedData.xMax + 0.5f
        mCombinedChart.apply {
            data = combinedData //为视图绑定数据集合
            invalidate()    //刷新视图显示
        }
    }

    /**
     * 初始化柱状图各个数据模块
     * @param barChartY  各个柱状图的维修量
     */
    private fun getBarData(barChartY: List<ProblemCarHomeBean.ProblemVehicleSummary>): BarData {
        val barData = BarData()
        val barEntries = ArrayList<BarEntry>()     //创建柱状图要显示的实体数据
            // The index becomes the x value and the whole summary is attached as entry data, so a
            // highlighted bar can give back its source object.
            barChartY.forEachIndexed { index, problemVehicleSummary ->
                barEntries.add(
                    BarEntry(
                        index.toFloat(),
                        problemVehicleSummary.repairCount.toFloat(),
                        problemVehicleSummary
                    )
                )     //添加实体数据内容
            }

        val barDataSet = BarDataSet(barEntries, "").apply {
            setDrawValues(false)
            // 设置每个柱形的颜色
            color = Color.parseColor("#3794FF")
            axisDependency = YAxis.AxisDependency.RIGHT
        }
        // Bars are 0.4 x-units wide, so neighbours one unit apart leave a gap of 0.6.
        barData.barWidth = 0.4f //设置单个柱形的宽度
        barData.addDataSet(barDataSet)
        // Half-unit padding on each side keeps the end bars fully visible; e.g. 5 summaries give a
        // range of -0.5 to 4.5.
        xAxis.axisMinimum = -0.5f
        xAxis.axisMaximum = barChartY.size - 0.5f
        return barData
    }

    /**
     * 初始化折线图各个数据模块
     * @param barChartY  各个柱状图的维修量
     */
    private fun getLineData(barChartY: List<ProblemCarHomeBean.ProblemVehicleSummary>): LineData {
        val lineData = LineData()
        val lineEntries = ArrayList<Entry>()   //折线图对应的实体数据对象
        barChartY.forEachIndexed { index, problemVehicleSummary ->
            val repairCount = problemVehicleSummary.repairCount
            //添加数据项，并且可以让y轴的数值不等于真正显示的值
            lineEntries.add(Entry(index.toFloat(), repairCount.toFloat(), "$repairCount"))
        }
        val lineDataSet = LineDataSet(lineEntries, "")
        lineDataSet.run {
            //折线图的颜色
            color = Color.parseColor("#00000000")
            //不绘制圆点的空心
            setDrawCircleHole(false)
            //设置是否绘制折线的圆点
            setDrawCircles(false)
            isHighlightEnabled = true
            // 设置折线为直线
            mode = LineDataSet.Mode.LINEAR
            // The labels follow the left axis scale, not the right axis that the bars use.
            axisDependency = YAxis.AxisDependency.LEFT
            // 折线上显示的文字取自条目数据
            valueFormatter = IValueFormatter { value, entry, dataSetIndex, viewPortHandler ->  entry.data.toString() }
            // 设置说明文字显示在折线上的大小
            valueTextSize = 11f
        }
        lineData.addDataSet(lineDataSet)
        return lineData

    }

    private fun setXAxis(barChartY: List<ProblemCarHomeBean.ProblemVehicleSummary>) {
        val xAxis = mCombinedChart.xAxis
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f //x轴间隔为1

            setDrawAxisLine(false) //不显示坐标轴
            setDrawGridLines(false)    //不显示网格线
            gridColor = Color.parseColor("#E2E4EA")//网格线颜色
            axisLineColor = Color.parseColor("#E2E4EA")//坐标轴的颜色
            textColor = Color.parseColor("#858B9C")//x轴的字体颜色
            //为x轴的数值指定一个ValueFormatter接口的实现类
            valueFormatter = (object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    // value.toInt() truncates, so 2.0 maps to index 2. Indices past the end, or a
                    // summary with an empty carNum, get a blank label.
                    return if (barChartY.isNotEmpty() && value.toInt() < barChartY.size && !barChartY[value.toInt()].carNum.isNullOrEmpty())
                        barChartY[value.toInt()].carNum!!
                    else
                        ""
                }
            })
        }
        // This redraws after axis setup; showCombinedChart invalidates again once the data is
        // bound.
        mCombinedChart.invalidate() //刷新视图显示
    }
}
