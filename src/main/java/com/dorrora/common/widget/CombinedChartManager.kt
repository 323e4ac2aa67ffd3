/*
 * Builds a bar data set and a line data set from two lists of values and binds them to the right
 * and left y axes. It then labels the x axis with the given names by index and redraws the chart.
 * Each call replaces the chart's previous data.
 */
package com.dorrora.common.widget

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

/**
 * One bar series (right axis) and one line series (left axis) on a combined chart, the i-th values of both at the i-th
 * name of the x axis; each entry carries its index as data (the screens' selection listeners read it).
 */
class CombinedChartManager(private val chart: CombinedChart) {

    fun showCombinedChart(
        xData: List<String>,
        yBarDatas: List<Float>,
        yLineDatas: List<Float>,
        barName: String,
        lineName: String,
        barColor: Int,
        lineColor: Int
    ) {
        // The x position of each entry is its list index, so the bar and line values at the same
        // index share a column, and IndexAxisValueFormatter shows xData at that index.
        val bars = BarDataSet(yBarDatas.mapIndexed { i, y -> BarEntry(i.toFloat(), y).apply { data = i } }, barName)
        bars.setColors(barColor)
        bars.axisDependency = YAxis.AxisDependency.RIGHT
        val line = LineDataSet(yLineDatas.mapIndexed { i, y -> Entry(i.toFloat(), y).apply { data = i } }, lineName)
        line.setColors(lineColor)
        line.axisDependency = YAxis.AxisDependency.LEFT
        val data = CombinedData()
        data.setData(BarData(bars))
        // a = addDataSet
        data.setData(LineData().apply { addDataSet(line) })
        chart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        chart.xAxis.setValueFormatter(IndexAxisValueFormatter(xData))
        chart.data = data
        // Makes the chart redraw with the new data at once.
        chart.invalidate()
    }
}
