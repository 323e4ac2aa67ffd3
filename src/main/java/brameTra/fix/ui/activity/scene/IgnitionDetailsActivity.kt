/*
 * Shows one vehicle's ignition details for a single day. The screen has a header with plate,
 * driver, ignition times, mileage, idle time, effective-driving ratio and optional fuel figures.
 * Below it sit a one-bar stacked chart of the day's run segments and a paged list of ignition
 * records. initView reads the date and vkey extras and builds the header inside the adapter.
 * initData starts the first request and observes vm.mIgnitionDetailData; each successful result
 * redraws the header and chart, then replaces or appends list rows depending on mPage. Every date
 * change, by button or calendar, goes through onRefreshData, so paging restarts at 1.
 */
package brameTra.fix.ui.activity.scene

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.chart.MyYAxisRendererHorizontalBarChart
import com.dorrora.scene.model.IgnitionDetailBean
import com.dorrora.scene.model.IgnitionDetailHeadBean
import com.dorrora.scene.vm.OilVm
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import java.math.BigDecimal
import java.math.RoundingMode
import brameTra.carManger.view.CarTrackLogActivity
import brameTra.fix.adapter.IgnitionDetailAdapter
import brameTra.fix.ui.activity.FuelConsumptionMonitoringTabActivity
import brameTra.fix.ui.activity.attendance.MonthAttendanceDetailActivity
import brameTra.fix.ui.activity.google.activity.GoogleCarTrajectoryActivity
import brameTra.fix.ui.activity.here.activity.HereCarTrajectoryActivity
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityIgnitionDetailBinding

/**
 * 点火详情
 */
class IgnitionDetailsActivity : BaseRecyclerViewActivity<OilVm, ActivityIgnitionDetailBinding, IgnitionDetailBean, IgnitionDetailAdapter>(), View.OnClickListener {

    /**
     * Selected day string, first taken from the "log_date" extra and later shifted by DateUtil or
     * the calendar result. Every request and every forwarded intent reads it, so it must be
     * updated before onRefreshData is called.
     */
    private var mCurrentTime: String? = null
    private var mVkey: String? = null
    private var mTvCarNum: TextView? = null//车牌号
    private var mTvName: TextView? = null//司机名
    private var mTvDHTime: TextView? = null//点火时间
    private var mTvMil: TextView? = null//里程km
    private var mTvIdle: TextView? = null//怠速
    private var mChart: HorizontalBarChart? = null
    private var mLlOil: LinearLayoutCompat? = null//车辆燃油详情
    private var mTvTotalOil: TextView? = null//总油耗
    private var mTvIdleOil: TextView? = null//怠速油耗
    private var mTvAvgOil: TextView? = null//c车辆平均油耗
    /**
     * Its visibility is set in two places: by date comparison when the day changes, and again in
     * setYAxis from nowPercent once a response arrives. The later call decides what is finally
     * shown.
     */
    private var mLlCurrentTips: LinearLayoutCompat? = null//虚线，时发显示
    private var mCarNum: String? = null//车牌号
    private var mTvRate: TextView? = null
    /**
     * 1-based page index. onRefreshData resets it to 1 and onLoadMoreData increments it. A failed
     * response steps it back when above 1. The observer uses mPage == 1 to choose between
     * replacing and appending rows.
     */
    private var mPage = 1

    override fun initView() {
        super.initView()
        // The adapter is created here, before initRecyclerView and before addHeaderView below,
        // because the header is attached through mAdapter.
        mAdapter = IgnitionDetailAdapter()
        initRecyclerView(LinearLayoutManager(this))
        mCurrentTime = intent.getStringExtra("log_date")
        mVkey = intent.getStringExtra("vkey")
        if (intent.getBooleanExtra("showRl", false)) {//显示出勤分析
            v.btnRl.visibility = View.VISIBLE
        } else {
            v.btnRl.visibility = View.GONE
        }
        v.tvLogDate.text = mCurrentTime
        // The header is inflated without a parent and its views are cached in fields. Later
        // updates from setHeadInfo and the chart code write to these fields rather than to list
        // rows.
        val head = View.inflate(this, R.layout.item_ignition_detail_head, null)
        mTvCarNum = head?.findViewById(R.id.tv_car_num)//车牌号
        mTvName = head?.findViewById(R.id.tv_name)//司机名
        mTvDHTime = head?.findViewById(R.id.tv_dh_time)//点火时间
        mTvMil = head?.findViewById(R.id.tv_mil)//里程km
        mTvIdle = head?.findViewById(R.id.tv_idle)//怠速
        mTvRate = head?.findViewById(R.id.tv_rate)//有效驾驶时间比
        val btnTips = head?.findViewById<ImageView>(R.id.btn_tips)//怠速提示
        btnTips?.setOnClickListener(this)
        val btnTips2 = head?.findViewById<ImageView>(R.id.btn_tips_01)//有效驾驶时间
        btnTips2?.setOnClickListener(this)
        val btnAvgOil = head?.findViewById<View>(R.id.btn_avg_oil)//c车辆平均油耗
        btnAvgOil?.setOnClickListener(this)
        mLlOil = head?.findViewById(R.id.ll_oil)//车辆燃油详情
        mTvTotalOil = head?.findViewById(R.id.tv_total_oil)//总油耗
        mTvIdleOil = head?.findViewById(R.id.tv_idle_oil)//怠速油耗
        mTvAvgOil = head?.findViewById(R.id.tv_avg_oil)//c车辆平均油耗
        mChart = head?.findViewById(R.id.chart)
        mLlCurrentTips = head.findViewById(R.id.ll_current)
        mAdapter?.addHeaderView(head!!)
        // Keeps the header, and with it the chart, visible even when a day returns no ignition
        // rows.
        mAdapter?.headerWithEmptyEnable = true
        // Must run after mChart is found above. initChart dereferences mChart with !!, so a layout
        // without R.id.chart would throw here.
        initChart()//初始化图表
        v.btnBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 初始化图表
     */
    private fun initChart() {
        mChart?.description?.isEnabled = false
        // There is only ever one bar entry, so value labels are not suppressed by this count.
        // setData instead hides them by making the value text transparent.
        mChart?.setMaxVisibleValueCount(2)
        mChart?.setDrawGridBackground(false)
        mChart?.setDrawBorders(false)
        mChart?.setExtraRightOffset(10f)
        mChart?.setExtraLeftOffset(10f)
        mChart?.setPinchZoom(false)
        mChart?.setDrawGridBackground(false)
        mChart?.setDrawBarShadow(false)
        mChart?.setDrawValueAboveBar(false)
        mChart?.setHighlightFullBarEnabled(false)
        mChart?.legend?.isEnabled = false//隐藏图例
        mChart?.setScaleEnabled(false)//手势缩放禁止
        //将右边的坐标轴渲染为水平柱形图的底部横坐标
        val rendererRightYAxis = MyYAxisRendererHorizontalBarChart(
                mChart!!.viewPortHandler, mChart!!.axisRight,
                mChart!!.getTransformer(YAxis.AxisDependency.RIGHT))
        mChart?.setRendererRightYAxis(rendererRightYAxis)
    }

    /**
     * 设置纵坐标
     */
    private fun setYAxis(yAxisValues: ArrayList<String>, yShowValue: List<String>, currentPercent: Double) {
        // The left axis is hidden. The right axis becomes a fixed 0–100 scale, matching the
        // percent values stacked in setData, and carries a bitmap marker at currentPercent.
        val leftAxis = mChart?.axisLeft
        leftAxis?.axisMinimum = 0f
        leftAxis?.spaceTop = 0f
        leftAxis?.isEnabled = false
        val bmpTimeCurrent =
                BitmapFactory.decodeResource(
                    resources,
                    com.dorrora.scene.R.mipmap.icon_time_current
                )
        val limitLine = MyYAxisRendererHorizontalBarChart.BitmapLimitLine(currentPercent.toFloat(), bmpTimeCurrent)
        // The marker is added whatever the value, but the dashed tips row shows only for 0–100.
        // For example, 37.5 shows it, while -1 or 120 hides it.
        if (currentPercent in 0.0..100.0) {
            mLlCurrentTips?.visibility = View.VISIBLE//时发
        } else {
            mLlCurrentTips?.visibility = View.GONE//时发
        }
        val rightAxis = mChart?.axisRight
        rightAxis?.isEnabled = true//显示右侧坐标轴
        rightAxis?.setDrawAxisLine(false)
        rightAxis?.setDrawGridLines(true)//显示网格线
        rightAxis?.setDrawLimitLinesBehindData(false)//限制线绘制在数据上层
        // Old limit lines are removed first, so repeated refreshes do not stack several markers on
        // the axis.
        rightAxis?.removeAllLimitLines()
        rightAxis?.addLimitLine(limitLine)
        rightAxis?.axisMinimum = 0f
        rightAxis?.axisMaximum = 100f
        rightAxis?.spaceTop = 0f
        rightAxis?.granularity = 3f
        // Forcing yAxisValues.size labels spreads them evenly from 0 to 100. With 9 entries the
        // step is 100 / 8 = 12.5, which matches the 12.5 check in the formatter below.
        rightAxis?.setLabelCount(yAxisValues.size, true)
        //坐标显示
        try {
            rightAxis?.valueFormatter = // 格式化标签数字显示
                    IAxisValueFormatter { value, axis ->
                        var finalShowHourDouble = BigDecimal(value.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble()
                        // 每隔12.5%显示一个刻度
                        val checkInt = 12.5
                        // A value is rounded to two decimals and mapped to yShowValue by dividing
                        // by 12.5. For example, 25.0 gives index 2 and shows yShowValue[2]. Values
                        // that are not multiples of 12.5, or whose index is at or beyond
                        // yShowValue.size, get an empty label.
                        if (finalShowHourDouble % checkInt == 0.0 && (finalShowHourDouble / checkInt) < yShowValue.size) {
                            yShowValue[(finalShowHourDouble / checkInt).toInt()]
                        } else {
                            ""
                        }
                    }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
        mChart?.invalidate()
        val xAxis = mChart?.xAxis
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.setDrawAxisLine(false)
        xAxis?.setDrawGridLines(false)
        xAxis?.axisMinimum = 0f
        // In a horizontal bar chart the x axis is the category side holding the single bar, so it
        // is hidden entirely.
        xAxis?.isEnabled = false
    }

    /**
     * 设置头部信息
     */
    private fun setHeadInfo(info: IgnitionDetailHeadBean) {
        // The plate is kept in a field because the fuel, track and attendance intents in onClick
        // forward it.
        mCarNum = info.carNum
        mTvCarNum?.text = mCarNum//车牌号
        if (info.driver.isNullOrEmpty()) {
            mTvName?.visibility = View.GONE//司机名
        } else {
            mTvName?.visibility = View.VISIBLE//司机名
            mTvName?.text = StringUtil.contact("(", info.driver, ")")//司机名
        }
        // Built as the label text, a colon, the open times, then the ignition count with its unit
        // in parentheses.
        mTvDHTime?.text = StringUtil.contact(getString(com.dorrora.scene.R.string.oil_64), "：", info.accOpenTimes, "(", info.accCount.toString(), getString(com.dorrora.scene.R.string.second), ")")//点火时间
        mTvMil?.text = "${info.dailyKm}km"//里程
        mTvIdle?.text = info.totalIdleTime//怠速
        mTvRate?.text = info.effectiveRatio//有效驾驶时间比
        // Fuel figures are shown only when isHasLitre is 1; any other value hides the whole fuel
        // block.
        if (info.isHasLitre == 1) {//是否有油量权限，0:无，1:有
            mLlOil?.visibility = View.VISIBLE//车辆燃油详情
            mTvTotalOil?.text = "${info.totalFuelConsume}L"//总油耗
            mTvIdleOil?.text = "${info.totalIdleFuelConsume}L"//怠速油耗
            // Below 1 km the average per 100 km is replaced by "-". For example, dailyKm 0.5 shows
            // "-", while 1 or more shows totalCarFuelConsumeAvg with L/100km.
            if (info.dailyKm < 1) {
                mTvAvgOil?.text = "-"//c车辆平均油耗
            } else {
                mTvAvgOil?.text = "${info.totalCarFuelConsumeAvg}L/100km"//c车辆平均油耗
            }
        } else {
            mLlOil?.visibility = View.GONE//车辆燃油详情
        }

    }

    /**
     * 设置图表数据
     */
    private fun setData(mChartDataList: List<IgnitionDetailHeadBean.CarRunList>) {
        // All segments go into one BarEntry at x 0.6 as a stacked float array. The chart therefore
        // draws a single bar whose slices are the percent values in list order.
        val mValueList: ArrayList<BarEntry> = ArrayList()
        val value = mChartDataList.map { value ->
            value.percent.toFloat()
        }
        mValueList.add(
                BarEntry(
                        0.6f,
                        value.toFloatArray()
                )
        )
        // Colours line up index for index with the stack slices: dateType 1 grey, 2 blue, 3
        // orange. Any other type yields 0, which is a fully transparent colour.
        val mColor = mChartDataList.map { value ->
            when (value.dateType) {
                1 -> Color.parseColor("#D6DBE0")
                2 -> Color.parseColor("#3794FF")
                3 -> Color.parseColor("#F39F32")
                else -> {
                    0
                }
            }
        }
        // The reuse branch swaps only the values and keeps the old colours. initData clears the
        // chart before calling here, so in that flow the create branch runs and colours are
        // applied afresh.
        if (mChart?.data != null && mChart?.data!!.dataSetCount > 0) {
            (mChart?.data!!.getDataSetByIndex(0) as BarDataSet).values = mValueList
            mChart?.data?.notifyDataChanged()
            mChart?.notifyDataSetChanged()
        } else {
            val barDataSet = BarDataSet(mValueList, "")
            barDataSet.isHighlightEnabled = false//点击不显示
            barDataSet.colors = mColor
            val dataSets: ArrayList<IBarDataSet> = ArrayList()
            dataSets.add(barDataSet)
            val data = BarData(dataSets)
            data.barWidth = 0.55f
            // Slice numbers are hidden by drawing them in a transparent colour.
            data.setValueTextColor(Color.TRANSPARENT)
            mChart?.data = data
        }
        mChart?.setFitBars(false)
        mChart?.invalidate()
    }

    override fun initClick() {
        v.btnLine.setOnClickListener(this)//车辆轨迹
        v.btnUp.setOnClickListener(this)//前一天
        v.btnNext.setOnClickListener(this)//后一天
        v.tvLogDate.setOnClickListener(this)//日期展示
        v.btnRl.setOnClickListener(this)//出勤分析
        // A row click opens the track screen chosen by the stored "mapType", which defaults to 1.
        // It passes that row's on and off times with is_query_by_time = 1, so only that interval
        // is queried.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val adapterDataBean = (mAdapter as IgnitionDetailAdapter).data[position]
            val intent = when (SharePreferenceUtil.getInstance().getValue("mapType", 1)) {
                1 -> {//腾讯
                    Intent(this@IgnitionDetailsActivity, CarTrackLogActivity::class.java)
                }
                2 -> {//here
                    Intent(this@IgnitionDetailsActivity, HereCarTrajectoryActivity::class.java)
                }
                else -> {//谷歌
                    Intent(this@IgnitionDetailsActivity, GoogleCarTrajectoryActivity::class.java)
                }
            }
            intent.putExtra("time_from", adapterDataBean.accOnTime)
            intent.putExtra("time_to", adapterDataBean.accOffTime)
            intent.putExtra("is_query_by_time", 1)
            intent.putExtra("vkey", adapterDataBean.vkey)
            intent.putExtra("carNum", adapterDataBean.carNum)
            startActivity(intent)
        }
    }

    /**
     * 显示怠速的提示
     */
    private fun showPopRight(viewMore: View, tips: String) {
        // The popup is focusable and has an empty ColorDrawable background, and outside touch is
        // enabled, so touching elsewhere dismisses it. It is shifted 245dp left of the tip icon.
        val rootView = View.inflate(this, R.layout.view_operation_analysis_tips_right, null)
        val pop = PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val tvContent = rootView.findViewById<TextView>(com.dorrora.carapply.R.id.tv_content)
        tvContent.text = tips
        pop.setBackgroundDrawable(ColorDrawable())
        pop.isOutsideTouchable = true//点击外部关闭
        pop.showAsDropDown(viewMore, -DpUtil.dp2px(245), 0)
    }

    /**
     * 显示有效驾驶时间的提示
     */
    private fun showPopRight2(viewMore: View, tips: String) {
        // Same popup as showPopRight with different text and a smaller 90dp left shift.
        val rootView = View.inflate(this, R.layout.view_operation_analysis_tips_right, null)
        val pop = PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val tvContent = rootView.findViewById<TextView>(com.dorrora.carapply.R.id.tv_content)
        tvContent.text = tips
        pop.setBackgroundDrawable(ColorDrawable())
        pop.isOutsideTouchable = true//点击外部关闭
        pop.showAsDropDown(viewMore, -DpUtil.dp2px(90), 0)
    }

    override fun initData() {
        // Loads page 1 for the current date before the observer is attached below.
        onRefreshData()
        vm.mIgnitionDetailData.observe(this@IgnitionDetailsActivity) { result ->
            if (result.errorCode == 0) {
                val extraInfo = result.extraInfo
                setHeadInfo(extraInfo)
                // Clearing the chart removes its data, so setData rebuilds the data set, including
                // colours, instead of reusing the old one.
                mChart?.clear()
                setYAxis(extraInfo.timeApp as ArrayList<String>, extraInfo.time, extraInfo.nowPercent)
                setData(extraInfo.carRunList)
                val results = result.results
                // Each row is given the header's fuel-permission flag, so rows carry the same
                // value as the header.
                if (results?.isEmpty() == false) {
                    for (item in results) {
                        item.isHasLitre = extraInfo.isHasLitre
                    }
                }
                // Page 1 replaces the list and later pages append. An endMark of 1 tells the list
                // there are no further pages.
                setNewOrAddData(mPage == 1, result.results, result.endMark == 1);
            } else {
                // Undoes the increment made by onLoadMoreData, so the next load-more asks for the
                // same page again. A failed first page leaves mPage at 1.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this@IgnitionDetailsActivity, result.errorStr, result.errorCode)
            }
        }
    }

    // 选择日期后刷新数据
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only a RESULT_OK return changes the date. If the returned intent lacks "dateFrom",
        // mCurrentTime becomes null.
        if (it.resultCode == Activity.RESULT_OK) {
            val mDates = it.data
            mCurrentTime = mDates?.getStringExtra("dateFrom")
            v.tvLogDate.text = mCurrentTime
            if (mCurrentTime == DateUtil.getCurrentDate()) {
                mLlCurrentTips?.visibility = View.VISIBLE
            } else {
                mLlCurrentTips?.visibility = View.GONE
            }
            onRefreshData()
        }
    }

    /**
     * 获取数据
     */
    private fun getData() {
        // Requests 20 rows per page for mPage, the current date and vehicle.
        vm.accLogList(mPage, 20, mCurrentTime, mVkey, false)
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    /**
     * Increments before requesting; a failure is rolled back in the observer in initData.
     */
    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun getRecycleViewId() = R.id.rv_list

    override fun getSmartRefreshLayout() = R.id.srl_refresh

    override fun onClick(v: View) {
        when (v.id) {
            // Opens the fuel-consumption screen for the same day and vehicle, passing a page extra
            // of 1.
            R.id.btn_avg_oil -> {
                val tentIntent = Intent(this, FuelConsumptionMonitoringTabActivity::class.java)
                tentIntent.putExtra("log_date", mCurrentTime)
                tentIntent.putExtra("vkey", mVkey)
                tentIntent.putExtra("car_num", mCarNum)
                tentIntent.putExtra("page", 1)
                startActivity(tentIntent)
            }
            R.id.btn_line -> {//车辆轨迹
                val tentIntent = when (SharePreferenceUtil.getInstance().getValue("mapType", 1)) {
                    1 -> {//腾讯
                        Intent(this@IgnitionDetailsActivity, CarTrackLogActivity::class.java)
                    }
                    2 -> {//here
                        Intent(this@IgnitionDetailsActivity, HereCarTrajectoryActivity::class.java)
                    }
                    else -> {//谷歌
                        Intent(this@IgnitionDetailsActivity, GoogleCarTrajectoryActivity::class.java)
                    }
                }
                // Unlike a row click, the track button passes the whole day through log_date
                // rather than a time range.
                tentIntent.putExtra("log_date", mCurrentTime)
                tentIntent.putExtra("vkey", mVkey)
                startActivity(tentIntent)
            }
            R.id.btn_tips -> {//怠速说明
                showPopRight(v, getString(com.dorrora.scene.R.string.text_9_0_0_1099))
            }
            R.id.btn_tips_01 -> {//有效驾驶时间
                showPopRight2(v, getString(com.dorrora.scene.R.string.text_9_0_0_1098))
            }
            R.id.btn_rl -> {//出勤分析
                val rintent = Intent(this, MonthAttendanceDetailActivity::class.java)
                rintent.putExtra("vkey", mVkey)
                rintent.putExtra("carNum", mCarNum)
                // The attendance screen receives the date converted by stringToDateYM rather than
                // the full day string.
                rintent.putExtra("logDate", DateUtil.stringToDateYM(mCurrentTime))
                startActivity(rintent)
            }
            R.id.tv_log_date -> {//查看日历
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", mCurrentTime)
                // Launched through mStartActivity so that the picked date comes back to the result
                // callback, which refreshes the data.
                mStartActivity.launch(intent)
            }
            R.id.btn_up -> {//日期减一天
                // Moves one day back, updates the label and today-only tips, then reloads from
                // page 1. btn_next mirrors this with +1.
                mCurrentTime = DateUtil.dateAddDays(mCurrentTime, -1)
                this.v.tvLogDate.text = mCurrentTime
                if (mCurrentTime == DateUtil.getCurrentDate()) {
                    mLlCurrentTips?.visibility = View.VISIBLE
                } else {
                    mLlCurrentTips?.visibility = View.GONE
                }
                onRefreshData()
            }
            R.id.btn_next -> {//日期加一天
                mCurrentTime = DateUtil.dateAddDays(mCurrentTime, 1)
                this.v.tvLogDate.text = mCurrentTime
                if (mCurrentTime == DateUtil.getCurrentDate()) {
                    mLlCurrentTips?.visibility = View.VISIBLE
                } else {
                    mLlCurrentTips?.visibility = View.GONE
                }
                onRefreshData()
            }
            else -> {

            }
        }
    }

}
