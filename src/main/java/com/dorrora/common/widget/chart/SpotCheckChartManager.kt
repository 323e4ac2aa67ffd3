/*
 * Draws a combined chart from a list: each item becomes a two-segment stacked bar of normal and
 * abnormal counts, plus a point labelled with the abnormal count over the total. showCombinedChart
 * runs the whole flow. It restyles the chart, installs an x-axis formatter that turns indexes back
 * into item names, builds the bar and line data from the same list, then fixes the x range before
 * assigning the data and redrawing. Bars scale against the right axis and the line against the
 * left, both starting at zero.
 */
package com.dorrora.common.widget.chart

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.dorrora.common.R
import com.dorrora.common.model.CheckStatisticsHeadBean
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class SpotCheckChartManager(private val mCombinedChart: CombinedChart) {

    private val leftAxis: YAxis = mCombinedChart.axisLeft
    private val rightAxis: YAxis = mCombinedChart.axisRight
    private val xAxis: XAxis = mCombinedChart.xAxis

    private fun initChart() {
        with(mCombinedChart) {
            description.isEnabled = false
            // Bars are painted first so the line's value labels stay on top of the stacks.
            drawOrder = arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE)
            setBackgroundColor(Color.WHITE)
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            // With full-bar highlighting off, a tap selects the single stack segment under it
            // rather than the whole bar.
            isHighlightFullBarEnabled = false
            setDrawBorders(false)//外边框
            with(legend) {
                isWordWrapEnabled = true //换行
                verticalAlignment = Legend.LegendVerticalAlignment.TOP
                horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                orientation = Legend.LegendOrientation.HORIZONTAL
                xEntrySpace = DpUtil.dp2px(20).toFloat()
                setDrawInside(false)
            }
            with(rightAxis) {
                setDrawAxisLine(false)
                setDrawGridLines(true)//绘制表格线
                gridColor = Color.parseColor("#E2E4EA")
                textColor = Color.parseColor("#858B9C")
                axisMinimum = 0f
            }
            with(leftAxis) {
                setDrawAxisLine(false)
                setDrawGridLines(false)//绘制表格线
                gridColor = Color.parseColor("#E2E4EA")
                textColor = Color.parseColor("#858B9C")
                axisMinimum = 0f
            }
        }
    }

    fun showCombinedChart(
        barChartY: List<CheckStatisticsHeadBean.HistoList>,
        context: Context
    ) {
        // Styling is reapplied on every call, and the formatter must capture the same list that
        // the bar and line entries are indexed against.
        initChart()
        setXAxis(barChartY)
        val combinedData = CombinedData()
        val barData = getBarData(barChartY, context)
        combinedData.setData(barData)
        val lineData = getLineData(barChartY, context)
        combinedData.setData(lineData)
        // This overrides the maximum set in getBarData. Entries sit at indexes 0 to n−1, so for 3
        // items the range becomes −0.5 to 2.5 and the outer bars keep half a slot of margin.
        xAxis.axisMaximum = combinedData.xMax + 0.5f
        mCombinedChart.data = combinedData
        mCombinedChart.invalidate()
    }


    fun clearChart() {
        mCombinedChart.clear()
    }

    private fun getBarData(
        barChartY: List<CheckStatisticsHeadBean.HistoList>,
        context: Context
    ): BarData {
        val mBarData = BarData()
        val yVals1 = arrayListOf<BarEntry>()
        // Each item's x is its list index. The float pair makes a stacked entry, with the normal
        // count at the bottom and the abnormal count above, so the bar height is their sum.
        barChartY.forEachIndexed { index, it ->
            yVals1.add(
                BarEntry(
                    index.toFloat(),
                    floatArrayOf(it.normalCarCount.toFloat(), it.abnormalCarCount.toFloat())
                )
            )
        }
        val barDataSet = BarDataSet(yVals1, "")
        // This overload treats the ints as color resource ids and resolves them through the
        // context. The order matches the stack order, and the two stack labels give the legend one
        // entry per segment.
        barDataSet.setColors(intArrayOf(R.color.color_6EDE37, R.color.color1_ef5a5a), context)
        barDataSet.stackLabels =
            arrayOf(context.getString(R.string.car_apply_36), context.getString(R.string.text_8_2_08))
        barDataSet.setDrawValues(false)
        barDataSet.axisDependency = YAxis.AxisDependency.RIGHT
        mBarData.barWidth = 0.3f
        mBarData.addDataSet(barDataSet)
        // Half a unit of padding on each side keeps the first and last bars whole; for 4 items the
        // range is −0.5 to 3.5.
        xAxis.axisMinimum = -0.5f
        xAxis.axisMaximum = barChartY.size - 0.5f

        return mBarData
    }


    private fun getLineData(
        barChartY: List<CheckStatisticsHeadBean.HistoList>,
        context: Context
    ): LineData {
        val mLineData = LineData()
        val yVals2 = arrayListOf<Entry>()

        // Example: normal 8 and abnormal 2 give a point at y 10, whose entry data is built from
        // "2", "/" and "10".
        barChartY.forEachIndexed { index, it ->
            val total = it.normalCarCount + it.abnormalCarCount
            val contact = StringUtil.contact(it.abnormalCarCount.toString(), "/", total.toString())
            yVals2.add(Entry(index.toFloat(), total.toFloat(),contact))
        }
        val set2 = LineDataSet(yVals2, "")
        // The line and its circles are hidden, so only the value labels show.
        set2.color = ContextCompat.getColor(context, R.color.transparent) // 设置关键点所连成线的颜色
        set2.setDrawCircleHole(false)//是否画点的空心 默认是画
        set2.setDrawCircles(false)
        set2.isHighlightEnabled = true//是否显示十字架线
        set2.mode = LineDataSet.Mode.LINEAR
        // The left axis scales on its own, separately from the right axis that the bars use.
        set2.axisDependency = YAxis.AxisDependency.LEFT
            // The label is the string stored as entry data, not the numeric y value.
            set2.setValueFormatter { value, entry, dataSetIndex, viewPortHandler ->
                entry.data.toString()
            }
        set2.valueTextSize = 11f
        mLineData.addDataSet(set2)
        return mLineData
    }

    /**
     * 设置X轴的显示
     */
    private fun setXAxis(barChartY: List<CheckStatisticsHeadBean.HistoList>) {
        with(mCombinedChart.xAxis) {
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
            setDrawAxisLine(false)
            setDrawGridLines(false)//绘制表格线
            gridColor = Color.parseColor("#E2E4EA")
            axisLineColor = Color.parseColor("#E2E4EA")
            textColor = Color.parseColor("#858B9C")
            // Maps an axis value to the item name at that index; granularity 1 keeps labels on
            // whole numbers. Values past the list end, or an empty list, give an empty label.
            valueFormatter = IAxisValueFormatter { value, _ ->
                if (barChartY.isNullOrEmpty() || value.toInt() >= barChartY.size) {
                    ""
                } else {
                    barChartY[value.toInt()].name
                }
            }
        }
        mCombinedChart.invalidate()
    }


}
