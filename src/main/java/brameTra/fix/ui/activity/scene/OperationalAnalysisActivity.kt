/*
 * Shows a fleet operating-analysis screen whose filters (car group, car type, route and a date
 * range) drive one request through the view model, and redraws mileage, fuel and chart views from
 * the observed response. Every filter change updates its field and calls getData, and results come
 * back only through the mOperationalAnalysisData observer. The observer stores the histogram rows
 * in carFuelHistogramList, and onValueSelected later reads them by chart-entry index to refresh
 * the two summary labels. The route and date pickers share one result launcher, so mWhichClick
 * must be set before each launch so the callback knows which extras to read.
 */
package brameTra.fix.ui.activity.scene

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarTypeDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.CombinedChartManager
import com.dorrora.scene.databinding.ActivityOperationalAnalysisBinding
import com.dorrora.scene.model.OperationalAnalysisBean
import com.dorrora.scene.ui.activity.transport.OperationalAnalysisCarActivity
import com.dorrora.scene.vm.TransportationVm
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import brameTra.jobManger.model.Job
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.R

class OperationalAnalysisActivity :
    BaseActivity<TransportationVm, ActivityOperationalAnalysisBinding>(),
    OnChartValueSelectedListener,
    View.OnClickListener,
    SelectCarGroup2DialogFragment.IOnCarClickListener,
    SelectCarTypeDialogFragment.IOnStatusClickListener {
    /**
     * Stays null until a group is picked; it is sent as is to the request, and the group dialog
     * gets 0 in its place.
     */
    private var mCarGroupId: Int? = null
    /**
     * Comes from the chosen status's status value; the type dialog gets -1 while this is null.
     */
    private var mCarTypeId: Int? = null
    /**
     * Holds the id of the Job returned by the route picker, and becomes null when no Job comes
     * back.
     */
    private var mCarJobId: Int? = null
    private var mTvTotalMil: TextView? = null
    private var mTvEmptyMil: TextView? = null
    private var mTvGoodsMil: TextView? = null
    private var mTvEmptyMilRate: TextView? = null
    private var mTvEmptyAvgMil: TextView? = null
    private var mTvGoodsAvgMil: TextView? = null
    private var mTvTotalOil: TextView? = null
    private var mTvEmptyOil: TextView? = null
    private var mTvGoodsOil: TextView? = null
    private var mTvAvgOil: TextView? = null
    private var mTvEmptyAvgOil: TextView? = null
    private var mTvGoodsAvgOil: TextView? = null
    private var mTvIdlingOil: TextView? = null
    private var mLlOilCost: LinearLayoutCompat? = null
    /**
     * Rows from the last successful response; onValueSelected indexes into this list, so it must
     * be replaced together with the chart data.
     */
    private var carFuelHistogramList: List<OperationalAnalysisBean.CarFuelHistogramList>? = null
    /**
     * The default range runs from one month before today to today; these raw strings go to the
     * request and to DatesActivity, while the label shows them converted by stringToDate2.
     */
    private var mDateFrom: String? = DateUtil.getMonthAdded(DateUtil.getCurrentDate(), -1) //起始时间
    private var mDateTo: String? = DateUtil.getCurrentDate() //截止时间

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.func_24))
        // 更新时间范围
        v.tvTimeRange
            .text = StringUtil.contact(DateUtil.stringToDate2(mDateFrom), "-", DateUtil.stringToDate2(mDateTo))
        // 绑定控件
        mTvTotalMil = findViewById(R.id.tv_total_mil)
        mTvEmptyMil = findViewById(R.id.tv_empty_mil)
        mTvGoodsMil = findViewById(R.id.tv_goods_mil)
        mTvEmptyMilRate = findViewById(R.id.tv_empty_mil_rate)
        mTvEmptyAvgMil = findViewById(R.id.tv_empty_avg_mil)
        mTvGoodsAvgMil = findViewById(R.id.tv_goods_avg_mil)
        mTvTotalOil = findViewById(R.id.tv_total_oil)
        mTvEmptyOil = findViewById(R.id.tv_empty_oil)
        mTvGoodsOil = findViewById(R.id.tv_goods_oil)
        mTvAvgOil = findViewById(R.id.tv_avg_oil)
        mTvEmptyAvgOil = findViewById(R.id.tv_empty_avg_oil)
        mTvGoodsAvgOil = findViewById(R.id.tv_goods_avg_oil)
        mTvIdlingOil = findViewById(R.id.tv_idling_oil)
        mLlOilCost = findViewById(R.id.ll_oil_cost)
        // Account type 14 gets a different default prompt on the car type selector; every other
        // type gets func_03.
        if (BaseUser.currentUser.accountType == 14) {
            v.sunDownCarType.setDefTextView(getString(com.dorrora.scene.R.string.customer_stories_61))
        } else {
            v.sunDownCarType.setDefTextView(getString(com.dorrora.scene.R.string.func_03))
        }
    }

    override fun initClick() {
        v.sunDownCarGroup
            .setOnClickListener(this)
        v.sunDownCarType
            .setOnClickListener(this)
        v.sunDownLine
            .setOnClickListener(this)
        v.chart.setOnChartValueSelectedListener(this)
        v.tvTimeRange.setOnClickListener(this)
        findViewById<ImageView>(R.id.btn_tips_01)
            .setOnClickListener(this)
        findViewById<ImageView>(R.id.btn_tips_02)
            .setOnClickListener(this)
        findViewById<ImageView>(R.id.btn_tips_03)
            .setOnClickListener(this)
        findViewById<TextView>(R.id.btn_jump)
            .setOnClickListener(this)
    }

    /**
     * Sends the current group, type, route and date fields with a fixed false flag; nothing is
     * returned here, and the response arrives through the observer set up in initData.
     */
    private fun getData() {
        // 获取数据
        vm.operationalAnalysis(
            mCarGroupId,
            mCarTypeId,
            mCarJobId,
            mDateFrom,
            mDateTo,
            false
        )
    }

    override fun initData() {
        getData()
        // Observes with the activity as lifecycle owner; errorCode 0 means success, and any other
        // code only shows a toast with errorStr, leaving the earlier values on screen.
        vm.mOperationalAnalysisData.observe(this) {
            when (it.errorCode) {
                0 -> {
                    val results = it.results
                    v.tvCarNumbers.text = results.carCount.toString()
                    v.tvOutputNum.text = results.jobLogCount.toString()
                    mTvTotalMil?.text = results.totalKm.toString()
                    mTvEmptyMil?.text = results.totalCarEmptyKm.toString()
                    mTvGoodsMil?.text = results.totalCargoKm.toString()
                    mTvEmptyMilRate?.text = results.carEmptyPercentNum.toString()
                    mTvEmptyAvgMil?.text = results.carEmptyAvg.toString()
                    mTvGoodsAvgMil?.text = results.cargoAvg.toString()
                    // Fuel views are filled only when isHaveLitre is 1; otherwise both fuel
                    // sections are hidden and their text views keep whatever an earlier response
                    // wrote.
                    if (results.isHaveLitre == 1) {
                        mLlOilCost?.visibility = View.VISIBLE
                        v.llOilAvg.visibility = View.VISIBLE
                        mTvTotalOil?.text = results.totalFuelConsume.toString()
                        mTvEmptyOil?.text = results.carEmptyFuelConsume.toString()
                        mTvGoodsOil?.text = results.cargoFuelConsume.toString()
                        mTvAvgOil?.text = results.fuelConsumeAvg.toString()
                        mTvEmptyAvgOil?.text = results.carEmptyFuelAvg.toString()
                        mTvGoodsAvgOil?.text = results.cargoFuelAvg.toString()
                        mTvIdlingOil?.text = results.idleFuelConsume.toString()
                    } else {
                        mLlOilCost?.visibility = View.GONE
                        v.llOilAvg.visibility = View.GONE
                    }
                    // Stored before the chart is drawn so that later chart selections index into
                    // this same list.
                    carFuelHistogramList = results.carFuelHistogramList
                    if (!carFuelHistogramList.isNullOrEmpty()) {
                        // Until a bar or point is selected, the two summary labels show the first
                        // row.
                        val histogram = carFuelHistogramList!![0]
                        v.tvEmptyChartRate.text = StringUtil.contact(
                            getString(com.dorrora.scene.R.string.func_25), histogram.carEmptyPercent
                        )
                        v.tvAvgChatOil.text = StringUtil.contact(
                            getString(com.dorrora.common.R.string.func_26),
                            histogram.carFuelConsumeAvg.toString(),
                            getString(com.dorrora.common.R.string.oil_52)
                        )
                        val xData = carFuelHistogramList?.map { item -> item.date }
                        // Without litre data the bar series is empty while the x labels and line
                        // values still get one entry per row, e.g. 3 rows give 3 labels, 0 bars
                        // and 3 line points.
                        val yBarDatas: List<Float>? = if (results.isHaveLitre == 1) {
                            carFuelHistogramList?.map { item -> item.carFuelConsumeAvg.toFloat() }
                        } else {
                            ArrayList()
                        }
                        val yLineDatas =
                            carFuelHistogramList?.map { item -> item.carEmptyPercentNum.toFloat() }
                        // The three mapped lists come from the non-empty list checked above, so
                        // none of them is null here.
                        loadChart(xData!!, yBarDatas!!, yLineDatas!!)
                    } else {
                        // An empty or missing list clears the chart but leaves the two summary
                        // labels at their previous text.
                        v.chart.clear()
                    }
                }

                else -> ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * 加载空车率和单车平均油耗
     *
     * @param xData：X轴的数据
     * @param yBarDatas：值
     * @param yLineDatas：折线值
     */
    private fun loadChart(
        xData: List<String>, yBarDatas: List<Float>, yLineDatas: List<Float>
    ) {
        // 设置蓝色
        val blue = Color.parseColor("#3794FF")
        // 设置橙色
        val orange = Color.parseColor("#F39F32")
        // A new CombinedChartManager wraps the same chart view on every load; the bar series is
        // labelled per-hundred-km fuel and the line series empty-car share.
        val chartManager = CombinedChartManager(v.chart)
        chartManager.showCombinedChart(
            xData,
            yBarDatas,
            yLineDatas,
            "百公里油耗",
            "空车占比",
            blue,
            orange
        )
    }

    /**
     * Only entries whose data is an Int are handled; that Int is used as the row index into
     * carFuelHistogramList.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {
        if (e.data != null && e.data is Int) {
            if (!carFuelHistogramList.isNullOrEmpty()) {
                // This local takes the field's name but holds only the selected row.
                val carFuelHistogramList = carFuelHistogramList!![e.data as Int]
                v.tvEmptyChartRate.text = StringUtil.contact(
                    getString(com.dorrora.scene.R.string.func_25), carFuelHistogramList.carEmptyPercent
                )
                v.tvAvgChatOil.text = StringUtil.contact(
                    getString(com.dorrora.common.R.string.func_26),
                    carFuelHistogramList.carFuelConsumeAvg.toString(),
                    getString(com.dorrora.common.R.string.oil_52)
                )
            }
        }
    }

    /**
     * Clearing the selection leaves the labels on the last selected row.
     */
    override fun onNothingSelected() {}
    override fun onClick(viewMore: View) {
        when (viewMore.id) {
            R.id.sun_down_car_group -> {
                val dialog = SelectCarGroup2DialogFragment()
                dialog.setOnCarClickListener(this)
                val bundle = Bundle()
                // The current group id is passed so the dialog can preselect it.
                bundle.putInt("carGroupId", mCarGroupId ?: 0)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectCarGroup2DialogFragment")
            }

            R.id.sun_down_car_type -> {
                val dialog = SelectCarTypeDialogFragment()
                dialog.setOnStatusClickListener(this)
                val bundle = Bundle()
                bundle.putInt("carType", mCarTypeId ?: -1)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectCarTypeDialogFragment")
            }

            R.id.sun_down_line -> {
                // Marks the route picker so the shared result callback reads a Job extra.
                mWhichClick = 1
                val intent = Intent()
                // The route picker is launched by its class name rather than by a class reference.
                intent.setClassName(this, "brameTra.jobManger.view.JobSelectActivity")
                mStartActivity.launch(intent)
            }

            R.id.btn_tips_01 -> {
                // 显示气泡
                showPopLeft(viewMore, "车辆实际行驶里程")
            }

            R.id.btn_tips_02 -> {
                showPopLeft(viewMore, "车辆未载货时行驶里程")
            }

            R.id.btn_tips_03 -> {
                showPopRight(viewMore, "载货时行驶里程")
            }

            R.id.tv_time_range -> {
                // Marks the date picker so the shared result callback reads the two date extras.
                mWhichClick = 2
                val intent = Intent(this, DatesActivity::class.java)
                // isSingle false asks for a range, and the current range is passed as the starting
                // value.
                intent.putExtra("isSingle", false)
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                mStartActivity.launch(intent)
            }

            R.id.btn_jump -> {
                // 跳转到车辆运营分析
                val intent = Intent(this, OperationalAnalysisCarActivity::class.java)
                // Only the date range is forwarded; the group, type and route filters are not
                // passed on, and no result is expected.
                intent.putExtra("dateFrom", mDateFrom)
                intent.putExtra("dateTo", mDateTo)
                startActivity(intent)
            }
        }
    }


    // 记录打开的是哪个选择界面，以便处理返回结果
    private var mWhichClick = 0
    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires; both pickers share it.
     */
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val data = result.data
        // A cancelled or non-OK result changes nothing and sends no request.
        if (result.resultCode == RESULT_OK) {
            when (mWhichClick) {
                1 -> {
                    // A missing Job extra clears mCarJobId to null, so the request then goes out
                    // without a route id.
                    val job = data?.extras?.get("Job") as Job?
                    mCarJobId = job?.id
                    // The route label shows the chosen route, or the prompt when none came back.
                    v.sunDownLine.mStr = if (job == null) getString(com.dorrora.scene.R.string.select_route)
                    else StringUtil.contact(job.bsName, "-", job.unloadingSite)
                }

                2 -> {
                    // If the picker returns no extras, both dates become null, and the null values
                    // are what the next request sends.
                    mDateFrom = data?.getStringExtra("dateFrom")
                    mDateTo = data?.getStringExtra("dateTo")
                    v.tvTimeRange
                        .text = StringUtil.contact(DateUtil.stringToDate2(mDateFrom), "-", DateUtil.stringToDate2(mDateTo))
                }
            }
            // Refetches after any OK result, whichever picker was launched.
            getData()
        }
    }

    /**
     * 显示提示 在按钮左边
     *
     * @param viewMore：点击的按钮
     */
    private fun showPopLeft(viewMore: View, content: String) {
        // A new focusable popup is built on each tap; it is not kept, so repeated taps stack
        // separate popups.
        val inflater = LayoutInflater.from(mContext)
        // 引入窗口配置文件
        val inflate: View = inflater.inflate(R.layout.view_operation_analysis_tips, null)
        // 创建PopupWindow对象
        val window = PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        // 获取控件
        val textView: TextView = inflate.findViewById(com.dorrora.carapply.R.id.tv_content)
        textView.text = content
        // An empty ColorDrawable background is set so that touches outside the popup can dismiss
        // it.
        window.setBackgroundDrawable(ColorDrawable())
        // 设置点击窗口外边窗口消失
        window.isOutsideTouchable = true
        // The popup drops below the anchor, shifted 50 pixels left.
        window.showAsDropDown(viewMore, -50, 0)
    }

    /**
     * 显示提示 在按钮右边
     *
     * @param viewMore：点击的按钮
     */
    private fun showPopRight(viewMore: View, content: String) {
        // Differs from showPopLeft only in the layout it inflates; the offset is the same -50, 0.
        val inflater = LayoutInflater.from(mContext)
        // 引入窗口配置文件
        val inflate: View = inflater
            .inflate(R.layout.view_operation_analysis_tips_right, null)
        // 创建PopupWindow对象
        val window = PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        // 获取控件
        val textView: TextView = inflate.findViewById(com.dorrora.carapply.R.id.tv_content)
        textView.text = content
        window.setBackgroundDrawable(ColorDrawable())
        // 设置点击窗口外边窗口消失
        window.isOutsideTouchable = true
        window.showAsDropDown(viewMore, -50, 0)
    }

    /**
     * A null bean clears the group filter and is also handed to the selector view.
     */
    override fun onCarClick(mCarGroupBean: CarGroupBean.SubList?) {
        mCarGroupId = mCarGroupBean?.id
        v.sunDownCarGroup.carGroup = mCarGroupBean
        // 获取数据
        getData()
    }

    /**
     * The picked status value becomes the car type filter, and the selector view shows the whole
     * Status2Bean.
     */
    override fun onStatusClick(status: Status2Bean) {
        mCarTypeId = status.status
        v.sunDownCarType.mStatus2 = status
        // 获取数据
        getData()
    }
}
