/*
 * Shows one vehicle's fuel level across a selected day as a line chart and fills detail labels for
 * the point that is picked. The vehicle key and starting date come from the host activity's
 * intent. The date changes through a date picker, the previous and next buttons, or an incoming
 * REFRESH_CHART event, and each change ends in getData. The observer in initData builds chart
 * entries whose x value is the list position, so mDatas, mXvalue and the axis labels share one
 * index, and onValueSelected reads that index back for the details.
 */
package brameTra.fix.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.FragmentOilRealTimeBinding
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.Utils
import brameTra.expendMange.model.RealTimeFuel
import brameTra.fix.vm.OilVm
import brameTra.widget.DateUtil.DatesActivity
import org.greenrobot.eventbus.EventBus

class OilRealTimeFragment : BaseFragment<OilVm, FragmentOilRealTimeBinding>(),
    OnChartValueSelectedListener, View.OnClickListener {
    private var mSelectDateStr: String? = null
    /**
     * Created as a field initializer because AndroidX requires result launchers to be registered
     * before the fragment is created. On RESULT_OK the picked date from the "dateFrom" extra
     * replaces the current one, the day is reloaded, and REFRESH_CHART is posted with arg1 0 for
     * other subscribers.
     */
    private val mStartActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val intent = result.data
            if (result.resultCode == Activity.RESULT_OK) {
                mSelectDateStr = intent?.getStringExtra("dateFrom");
                v.tvLogDate.text = mSelectDateStr
                getData()
                EventBus.getDefault().post(
                    EventMessage(
                        EventCode.REFRESH_CHART,
                        mSelectDateStr!!,
                        0
                    )
                )
            }
        }
    /**
     * Read once from the activity intent; getData passes it unchanged, and recalculate requires it
     * to be non-empty.
     */
    private var mVkey: String? = null
    /**
     * Cached by initChart so the data observer can reset the Y maximum and the X label formatter
     * on each load; through the ?. calls nothing happens while they are still null.
     */
    private var mXAxis: XAxis? = null
    private var mLeftYAxis: YAxis? = null
    /**
     * Raw gpsTime strings kept parallel to mDatas, so the entry at x = i shows mXvalue[i] as its
     * time.
     */
    private val mXvalue = ArrayList<String>();
    override fun initView() {
        mVkey = activity?.intent?.getStringExtra("vkey");
        mSelectDateStr = activity?.intent?.getStringExtra("log_date")
        v.tvLogDate.text = mSelectDateStr;
        initChart()
    }

    /**
     * The fields are copied into locals so the isNullOrEmpty checks smart-cast them to non-null
     * values for the call; with either one empty, no request is made.
     */
    fun recalculate() {
        val date = mSelectDateStr
        val vkey = mVkey
        if (!date.isNullOrEmpty() && !vkey.isNullOrEmpty()) {
            vm.reCalculateOilConsumption(date, vkey)
        }
    }

    private fun initChart() {
        v.chart.setNoDataText(getString(R.string.no_data))
        v.chart.description.isEnabled = false
        v.chart.setTouchEnabled(true)
        v.chart.isScaleEnabled = true
        v.chart.isDragEnabled = true
        v.chart.setDrawGridBackground(false)
        v.chart.isHighlightPerDragEnabled = true
        v.chart.setBackgroundColor(Color.WHITE)
        //是否可以缩放
        v.chart.setScaleYEnabled(false)
        v.chart.setOnChartValueSelectedListener(this)
        // Fixed offsets of left 100, top 0, right 10 and bottom 100 keep room for the Y labels and
        // the time labels, and they replace the chart's automatic offset calculation.
        v.chart.setViewPortOffsets(100F, 0F, 10F, 100F)

        var l :Legend = v.chart.getLegend()
        l.setEnabled(false)
        mXAxis = v.chart.xAxis;
        mXAxis?.position = XAxis.XAxisPosition.BOTTOM;
        mXAxis?.textSize = 10f;
        mXAxis?.gridLineWidth = 0f
        mXAxis?.textColor = Color.WHITE;
        //控制坐标轴的「轴线」
        //true：显示坐标轴的轴线
        //false：不显示坐标轴的轴线
        mXAxis?.setDrawAxisLine(false);
        //控制坐标轴的「网格线」
        //true：显示坐标轴的网格线
        //false：不显示坐标轴的网格线
        mXAxis?.setDrawGridLines(false);
        // 底部数据之间最小间隔，避免缩放时多次显示同一个坐标
        mXAxis?.granularity = 1f;

        mXAxis?.axisLineColor = Color.parseColor("#E0E0E0");
        mXAxis?.gridColor = Color.parseColor("#E0E0E0");

        mXAxis?.textColor = Color.parseColor("#6F7C86");

        mLeftYAxis = v.chart.axisLeft
        mLeftYAxis?.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        mLeftYAxis?.textColor = ColorTemplate.getHoloBlue()
        mLeftYAxis?.setDrawGridLines(true); //控制坐标轴的「网格线」
        mLeftYAxis?.isGranularityEnabled = true;
        // The Y axis always starts at 0, and its maximum is set on each load in initData.
        mLeftYAxis?.axisMinimum = 0f;
        mLeftYAxis?.axisLineColor = Color.parseColor("#E0E0E0");
        mLeftYAxis?.textColor = Color.parseColor("#A9B0B6");
        mLeftYAxis?.maxWidth = 50f;

        mLeftYAxis?.isCenterAxisLabelsEnabled()

        var mRightYAxis = v.chart.axisRight;
        // Only the left axis carries a scale, matching the data set's LEFT dependency.
        mRightYAxis!!.isEnabled = false;


    }

    override fun initClick() {
        v.llDate.setOnClickListener(this)
        v.tvTheDayBefore.setOnClickListener(this);
        v.tvTheDayNext.setOnClickListener(this);
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_date -> {
                val inten = Intent(requireContext(), DatesActivity::class.java)
                inten.putExtra("isSingle", true)
                inten.putExtra("dateFrom", mSelectDateStr)
                mStartActivity.launch(inten)
            }
            R.id.tv_the_day_before -> {
                // Previous and next shift the date by one day through DateUtil.dateAddDays, update
                // the label, post REFRESH_CHART with arg1 0 and reload. The picker branch waits
                // for the launcher callback instead.
                mSelectDateStr = DateUtil.dateAddDays(mSelectDateStr, -1)
                v.tvLogDate.text = mSelectDateStr
                EventBus.getDefault().post(
                    EventMessage(
                        EventCode.REFRESH_CHART,
                        mSelectDateStr!!,
                        0
                    )
                )
                getData()
            }
            R.id.tv_the_day_next -> {
                mSelectDateStr = DateUtil.dateAddDays(mSelectDateStr, 1)
                v.tvLogDate.text = mSelectDateStr
                EventBus.getDefault().post(
                    EventMessage(
                        EventCode.REFRESH_CHART,
                        mSelectDateStr!!,
                        0
                    )
                )
                getData()
            }
        }

    }

    override fun handleEvent(msg: EventMessage) {
        // Only messages with arg1 1 are handled; this fragment posts 0, so its own posts do not
        // pass this check.
        if (msg.code == EventCode.REFRESH_CHART && msg.arg1 == 1) {
            mSelectDateStr = msg.msg;
            v.tvLogDate.text = mSelectDateStr
            getData();
        }
    }

    private fun getData() {
        // Every date change ends here, always with false as the third argument; the response
        // arrives through mGpsTrackCurLitreListData and is handled in initData.
        vm.gpsTrackCurLitreList(mVkey, mSelectDateStr, false);
    }

    override fun initData() {
        getData()
        val gpsTrackCurLitreListData =vm.mGpsTrackCurLitreListData
        gpsTrackCurLitreListData.observe(this) {
            // There are three outcomes: errorCode 0 with results draws the chart; errorCode 0 with
            // null or empty results resets the lists and clears; any other code only clears.
            if (it.errorCode == 0) {
                if (!it.results.isNullOrEmpty()) {
                    mDatas = it.results as ArrayList<RealTimeFuel>
                    if (mDatas!!.isNotEmpty()) {
                        v.chart.clear()
                        //获取最大值
                        var maxint: Int = mDatas!![0].currentLitre.toInt()
                        // Formatted time labels indexed like mDatas; unlike mXvalue, these hold
                        // the output of DateUtil.stringToDateHm.
                        val tempDate = Array(mDatas!!.size, { i -> "" }) //底部时间数据
                        for (i in mDatas!!.indices) {
                            tempDate[i] =
                                DateUtil.stringToDateHm(mDatas!![i].gpsTime)
                            if (maxint < mDatas!![i].currentLitre.toInt()) {
                                maxint = mDatas!![i].currentLitre.toInt()
                            }
                        }
                        mLeftYAxis?.axisMaximum = maxint + 20f;
                        // Axis values are entry positions. A value of 2.0 shows tempDate[2], while
                        // -1 or any position at or past the list size shows an empty label.
                        mXAxis?.valueFormatter = IAxisValueFormatter { value, _ ->
                            val index = value.toInt()
                            //坐标底部
                            return@IAxisValueFormatter if (index >= 0 && index < tempDate.size) tempDate[index % tempDate.size] else ""
                        }
                        val values: ArrayList<Entry> = ArrayList<Entry>()
                        // Each entry's x is its list position i, which is what lets getEntryIndex
                        // map a tapped entry back to mDatas and mXvalue.
                        for (i in mDatas!!.indices) {
                            values.add(
                                Entry(
                                    i.toFloat(),
                                    mDatas!![i].currentLitre.toFloat()
                                )
                            )
                        }
                        val set1: LineDataSet
                        set1 = LineDataSet(values, "DataSet 1")
                        set1.setAxisDependency(YAxis.AxisDependency.LEFT)
                        set1.setColor(ColorTemplate.getHoloBlue())
                        set1.setValueTextColor(ColorTemplate.getHoloBlue())
                        set1.setLineWidth(1.5f)
                        //是否绘制拐点
                        set1.setDrawCircles(false)
                        set1.setDrawValues(false)
                        //拐点类型：空心
                        set1.setDrawCircleHole(false)
                        set1.setFillAlpha(65)
                        set1.setFillColor(ColorTemplate.getHoloBlue())
                        set1.setHighLightColor(Color.rgb(244, 117, 117))
                        val data: LineData = LineData(set1)
                        //数值显示
                        data.setValueTextColor(Color.WHITE)
                        data.setValueTextSize(9f)
                        //设置数据
                        v.chart.setData(data)
                        // mXvalue is rebuilt after the new data is set so it matches the fresh
                        // mDatas before the first point is selected.
                        mXvalue.clear()
                        for (i in mDatas!!.indices) {
                            mXvalue.add(mDatas!![i].gpsTime)
                        }
                        v.chart.invalidate()
                        // This uses data set index 0, so onValueSelected looks up the entry's
                        // position rather than falling back.
                        val h: Highlight =
                            Highlight(
                                0f,
                                0f,
                                0
                            )
                        if (values.isNotEmpty()) {
                            // Fills the detail labels with the first point of the day, which is
                            // position 0.
                            onValueSelected(values[0], h)
                        }

                    }

                } else {
                    // Both lists are emptied so a later selection cannot read points from an
                    // earlier day.
                    mDatas = ArrayList()
                    mXvalue.clear()
                    clearChart()
                }

            } else {
                // On an error code mDatas and mXvalue keep their last successful contents; only
                // the chart and the labels are reset.
                clearChart()
            }

        }
        val noResultData =vm.mNoResultData
        // A result with errorCode 0 reloads the current day. The toast is shown on every result
        // with its errorStr and code.
        noResultData.observe(this) {
            if (it.errorCode == 0) {
                getData()
            }
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)

        }


    }

    /**
     * Left empty; loading starts in initData.
     */
    override fun lazyLoadData() {

    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // Both the entry and the highlight are needed, because the highlight decides whether the
        // entry's position is looked up.
        if (e == null || h == null) return
        if (e is CandleEntry) {
            //内容
            v.tvValue.setText(Utils.formatNumber(e.getHigh(), 0, true, ','))
        } else {
            //内容
            v.tvValue.setText(Utils.formatNumber(e.getY(), 0, true, ','))
        }
        val data: LineData = v.chart.getLineData()
        val set: LineDataSet = data.getDataSetByIndex(0) as LineDataSet
        var index: Int = 0
        // Only data set 0 is ever built; for any other data set index, index stays 0 and the first
        // point's details are shown.
        if (h.getDataSetIndex() == 0) {
            index = set.getEntryIndex(e)
        }

        //获取实体类成员
        val bloodPressure: RealTimeFuel = mDatas!!.get(index)

        v.tvRate.setText(StringUtil.contact("(", "${bloodPressure.oilPercent}", "%)"))
        //时间
        v.tvTime.setText(mXvalue.get(index))
        //速度
        v.tvSpeed.setText(StringUtil.contact("速度:", "${bloodPressure.speed}", "km/h"))
        // Reverse geocoding is asynchronous, so the address label updates after the other details,
        // once the callback fires.
        val latLng = LatLng(bloodPressure.lat, bloodPressure.lng)
        BaiduGeoCode.reverseGeoCode(latLng, object : OnPubCallBack {
            override fun onSuccess(msg: String, o: Any) {
                v.tvAddress.setText(o.toString())
            }

            override fun onError(code: Int, msg: String) {
                // On failure the code is only logged, so the address label keeps whatever text it
                // had before.
                Log.e("reverseGeoCode", "$code: " + msg)
            }
        })


    }

    /**
     * Left empty, so deselecting keeps the last shown details.
     */
    override fun onNothingSelected() {

    }
    private var mDatas = ArrayList<RealTimeFuel>();

    /**
     * On an error code or an empty day the chart and all detail fields are reset to zero or empty
     * so stale values from an earlier day are not shown.
     */
    private fun clearChart() {
        // mDatas and mXvalue are not touched here; the callers decide whether the lists are reset.
        v.chart.clear()
        //内容
        v.tvValue.setText("0")
        v.tvRate.setText(StringUtil.contact("(", "0", "%)"))
        //时间
        v.tvTime.setText("")
        //速度
        v.tvSpeed.setText(StringUtil.contact("速度:", "0", "km/h"))
        v.tvAddress.setText("")
    }
}
