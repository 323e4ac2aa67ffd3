/*
 * Shows a dashboard of problem vehicles: summary counts, a menu list, a combined chart of
 * per-vehicle summaries, and three ring-shaped pie charts, each paired with a list. `onResume`
 * asks the view model to reload the home page data. The observer registered in `initData` passes
 * each successful result to `loadData`, which shows or hides each section and fills the charts
 * through the three pie-chart builders. Those builders index into `colorList`, which `initData`
 * fills before it registers the observer. Button, menu and chart-entry clicks only start other
 * screens with extras; this activity keeps no other state between loads.
 */
package brameTra.fix.ui.activity.scene.problem

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.ProblemCarHomeBean
import com.dorrora.common.widget.chart.ProblemCarChartManager
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import brameTra.fix.adapter.ProblemCarMenuAdapter
import brameTra.fix.adapter.ProblemVehiclePieChart02Adapter
import brameTra.fix.adapter.ProblemVehiclePieChart03Adapter
import brameTra.fix.adapter.ProblemVehiclePieChartAdapter
import brameTra.fix.vm.RepairDeviceVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityProblemVehicleHomeBinding

/**
 * Hosts the dashboard. It uses `v` for the view binding and `vm` for the `RepairDeviceVm`, and
 * handles all button clicks itself through `onClick`.
 */
class ProblemVehicleHomeActivity : BaseActivity<RepairDeviceVm, ActivityProblemVehicleHomeBinding>(), View.OnClickListener {
    /**
     * Wraps `v.chart`, the combined chart that draws the per-vehicle summary; created in
     * `initView` and used by `loadData`.
     */
    private var mProblemCarChartManager: ProblemCarChartManager? = null
    private var mMenuAdapter: ProblemCarMenuAdapter? = null
    private var mProblemVehiclePieChartAdapter: ProblemVehiclePieChartAdapter? = null
    private var mProblemVehiclePieChart02Adapter: ProblemVehiclePieChart02Adapter? = null
    private var mProblemVehiclePieChart03Adapter: ProblemVehiclePieChart03Adapter? = null
    /**
     * Palette of 20 colors shared by all three pie charts. Slice i and row i of each list use
     * `colorList[i]`, so both stay in the same order.
     */
    private val colorList = ArrayList<Int>()
    override fun initView() {
        // Uses the "title" extra passed by the caller as the screen title.
        setTitle(intent.getStringExtra("title"))
        mMenuAdapter = ProblemCarMenuAdapter()
        v.rvMenu.layoutManager = LinearLayoutManager(this)
        v.rvMenu.adapter = mMenuAdapter
        mProblemCarChartManager = ProblemCarChartManager(v.chart)

        // A tap on a combined-chart entry opens that vehicle's history, but only when the entry's
        // data field holds a `ProblemVehicleSummary`; any other entry does nothing.
        v.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                val value = e?.data
                if (value is ProblemCarHomeBean.ProblemVehicleSummary) {
                    val intent = Intent(this@ProblemVehicleHomeActivity, ProblemVehicleHistoryActivity::class.java)
                    intent.putExtra("vkey", value.vkey)
                    intent.putExtra("carNum", value.carNum)
                    startActivity(intent)
                }
            }

            // Clearing the selection needs no action.
            override fun onNothingSelected() {
            }
        })

        // Each of these three adapters backs one pie chart's list (people, fault class, repair
        // class), and the matching `pieChart*` method refills it on every load.
        mProblemVehiclePieChartAdapter = ProblemVehiclePieChartAdapter()
        v.rv01.layoutManager = LinearLayoutManager(this)
        v.rv01.adapter = mProblemVehiclePieChartAdapter

        mProblemVehiclePieChart02Adapter = ProblemVehiclePieChart02Adapter()
        v.rv02.layoutManager = LinearLayoutManager(this)
        v.rv02.adapter = mProblemVehiclePieChart02Adapter

        mProblemVehiclePieChart03Adapter = ProblemVehiclePieChart03Adapter()
        v.rv03.layoutManager = LinearLayoutManager(this)
        v.rv03.adapter = mProblemVehiclePieChart03Adapter
    }

    /**
     * Opens an activity from a class name in this app's package, taken from a menu item's
     * `aodAct`. A null or empty name returns without doing anything. If no activity matches the
     * name, the thrown `ActivityNotFoundException` is caught, so the tap has no effect.
     */
    private fun jumpPath(aodAct: String?) {
        if (aodAct.isNullOrEmpty()) {
            return
        }
        try {
            val intent = Intent()
            intent.setClassName(this, aodAct)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.fillInStackTrace()
        }
    }

    /**
     * Routes every dashboard button by view id. The four status buttons open the same list screen
     * and differ only in their "status" and "page" extras; the other buttons open the ranking
     * screens or the add flow.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_wait -> {
                val intent = Intent(this, ProblemVehicleListActivity::class.java)
                intent.putExtra("status", 1)
                intent.putExtra("page", 0)
                startActivity(intent)
            }
            R.id.btn_repairing -> {
                val intent = Intent(this, ProblemVehicleListActivity::class.java)
                intent.putExtra("status", 3)
                intent.putExtra("page", 0)
                startActivity(intent)
            }
            R.id.btn_repair_wait -> {
                val intent = Intent(this, ProblemVehicleListActivity::class.java)
                intent.putExtra("status", 4)
                intent.putExtra("page", 0)
                startActivity(intent)
            }
            // Unlike the other three status buttons, this one sends status 2 with page 1 instead
            // of page 0.
            R.id.btn_other -> {
                val intent = Intent(this, ProblemVehicleListActivity::class.java)
                intent.putExtra("status", 2)
                intent.putExtra("page", 1)
                startActivity(intent)
            }
            R.id.btn_more_01 -> {//查看 车辆故障次数排列
                startActivity(Intent(this, ProblemVehicleToTimesActivity::class.java))
            }
            R.id.btn_more_02 -> {//查看 人员故障排列
                startActivity(Intent(this, ProblemPeopleToTimesActivity::class.java))
            }
            R.id.btn_more_03 -> {//查看 故障分类排列
                val intent = Intent(this, ProblemClassifyToTimesActivity::class.java)
                // The same ranking screen serves both classifications, and the "isRepair" flag (0
                // here, 1 for `btn_more_04`) picks which one it shows.
                intent.putExtra("isRepair", 0)
                startActivity(intent)
            }
            R.id.btn_more_04 -> {//查看 维修分类排列
                val intent = Intent(this, ProblemClassifyToTimesActivity::class.java)
                intent.putExtra("isRepair", 1)
                startActivity(intent)
            }
            R.id.btn_add -> {//新增故障
                // With no logged-in user the add button does nothing.
                val currentUser = BaseUser.currentUser
                if (currentUser != null) {
                    val driverGroup = currentUser.isDriverGroup
                    val intent = Intent()
                    // Only a user with `isDriverGroup` equal to 1 goes straight to the add screen,
                    // with isRepair 1 and the group value. Every other value first opens the
                    // type-selection screen.
                    if (driverGroup == 1) {
                        intent.setClass(this, ProblemVehicleAddActivity::class.java)
                        intent.putExtra("isRepair", 1)
                        intent.putExtra("driverGroup", driverGroup)
                    } else {
                        intent.setClass(this, ProblemSelectTypeActivity::class.java)
                    }
                    startActivity(intent)
                }

            }
        }
    }

    override fun initClick() {
        // `position` indexes the adapter's current data, which `loadData` replaced last, and the
        // item's `aodAct` decides where to go.
        mMenuAdapter?.setOnItemClickListener { _, _, position ->
            val infos = mMenuAdapter?.data?.get(position)
            jumpPath(infos?.aodAct)
        }
        // All nine buttons share this activity as their listener; `onClick` separates them by id.
        v.btnWait.setOnClickListener(this)
        v.btnRepairing.setOnClickListener(this)
        v.btnRepairWait.setOnClickListener(this)
        v.btnOther.setOnClickListener(this)
        v.btnMore01.setOnClickListener(this)
        v.btnMore02.setOnClickListener(this)
        v.btnMore03.setOnClickListener(this)
        v.btnMore04.setOnClickListener(this)
        v.btnAdd.setOnClickListener(this)
    }

    /**
     * Reloads on every resume, so counts and charts update after returning from the list, add or
     * ranking screens.
     */
    override fun onResume() {
        super.onResume()
        vm.faultCarAppHomePage()
    }

    override fun initData() {
        // Clears the palette first so a repeated `initData` call does not append a second set and
        // shift the palette length past 20.
        colorList.clear()
        colorList.add(Color.parseColor("#564AF7"))
        colorList.add(Color.parseColor("#46B1E3"))
        colorList.add(Color.parseColor("#61CFBE"))
        colorList.add(Color.parseColor("#64BB5C"))
        colorList.add(Color.parseColor("#A5D61D"))
        colorList.add(Color.parseColor("#AC49F5"))
        colorList.add(Color.parseColor("#E64566"))
        colorList.add(Color.parseColor("#E84026"))
        colorList.add(Color.parseColor("#ED6F21"))
        colorList.add(Color.parseColor("#F9A01E"))
        colorList.add(Color.parseColor("#F7CE00"))
        colorList.add(Color.parseColor("#3794FF"))
        colorList.add(Color.parseColor("#1677FF"))
        colorList.add(Color.parseColor("#119D9D"))
        colorList.add(Color.parseColor("#52C41A"))
        colorList.add(Color.parseColor("#109B19"))
        colorList.add(Color.parseColor("#8C70FE"))
        colorList.add(Color.parseColor("#F759AB"))
        colorList.add(Color.parseColor("#B44040"))
        colorList.add(Color.parseColor("#CB7610"))
        // An `errorCode` of 0 counts as success; a null `results` is then ignored and the old
        // content stays. Any other code shows a toast with the error text and code.
        vm.mFaultCarAppHomePageData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.let { it1 -> loadData(it1) }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * Fills the dashboard from one home-page result. Each display flag shows its section only when
     * it equals exactly 1; any other value hides it.
     */
    private fun loadData(result: ProblemCarHomeBean) {
        val isDisplayTopData = result.isDisplayTopData
        if (isDisplayTopData == 1) {
            v.ctl.visibility = View.VISIBLE
            v.tvNum.text = result.faultCarCount.toString()
            v.tvWxGetNum.text = result.beClaimedCount.toString()
            v.tvWxingNum.text = result.reparingCount.toString()
            v.tvWaitLiao.text = result.repareMaterialsCount.toString()
            v.tvOtherNum.text = result.toDoCount.toString()
        } else {
            v.ctl.visibility = View.GONE
        }

        // Replaces the menu rows on every load, whatever the display flags say.
        mMenuAdapter?.setNewInstance(result.itemInfos)
        // 故障车辆汇总
        if (result.isDisplayChart == 1) {
            v.llChart.visibility = View.VISIBLE
            val problemVehicleSummary = result.problemVehicleSummary
            // A null or empty summary skips redrawing, so the combined chart keeps whatever it
            // last showed.
            if (!problemVehicleSummary.isNullOrEmpty()) {
                mProblemCarChartManager?.showCombinedChart(problemVehicleSummary)
            }
            // 维修人员
            val peopleHandlerNumber = result.peopleHandlerNumber
            if (!peopleHandlerNumber.isNullOrEmpty()) {
                v.ll1.visibility = View.VISIBLE
                // The header total is the sum of all slice values; for example, values 3, 5 and 2
                // show 10.
                var number = 0
                for (bbb in peopleHandlerNumber) {
                    number += bbb.value
                }
                v.tvNum01.text = number.toString()
                pieChartPeople(peopleHandlerNumber)
            } else {
                v.ll1.visibility = View.GONE
            }
            // 故障分类
            // 故障分类排行
            val faultNumber = result.faultNumber
            // Same pattern as the people section: show the block, sum the values for `tvNum02`,
            // then draw the chart; hide the block when the list is empty.
            if (!faultNumber.isNullOrEmpty()) {
                v.ll2.visibility = View.VISIBLE
                var number = 0
                for (bbb in faultNumber) {
                    number += bbb.value
                }
                v.tvNum02.text = number.toString()
                pieChartFault(faultNumber)
            } else {
                v.ll2.visibility = View.GONE
            }
            // 维修分类
            // 维修分类排行
            val repairNumber = result.repairNumber
            // Same pattern again for repair classes, with the total going to `tvNum03`.
            if (!repairNumber.isNullOrEmpty()) {
                v.ll3.visibility = View.VISIBLE
                var number = 0
                for (bbb in repairNumber) {
                    number += bbb.value
                }
                v.tvNum03.text = number.toString()
                pieChartMaintain(repairNumber)
            } else {
                v.ll3.visibility = View.GONE
            }
        } else {
            // Hiding the whole chart area also leaves the three pie sections and the combined
            // chart with their earlier content.
            v.llChart.visibility = View.GONE
        }
    }

    //饼状图表方法
    private fun pieChartPeople(peopleHandlerList: List<ProblemCarHomeBean.PeopleHandlerNumber>) {
        // Builds one slice per item in list order and stores the matching palette color on the
        // item itself, so its list row can show the slice's color. Items from index 20 on get no
        // stored color. MPAndroidChart cycles the data-set colors by index, so slice 20 is drawn
        // with `colorList[0]` again.
        val leg = v.pieChart.legend //隐藏底部小方块
        leg.isEnabled = false
        val des = Description() //隐藏右下角字母
        des.isEnabled = false
        v.pieChart.description = des
        //显示数据
        val values = java.util.ArrayList<PieEntry>()
        for (index in peopleHandlerList.indices) {
            val bbb = peopleHandlerList[index]
            if (index < 20) {
                bbb.setColor(colorList[index])
            }
            // A slice carries only its value with no label, because the legend and value text are
            // turned off; the names appear in the list instead.
            values.add(PieEntry(bbb.value.toFloat()))
        }
        val pieDataSet = PieDataSet(values, "")
        pieDataSet.colors = colorList
        pieDataSet.setDrawValues(false) //去除绘制的数字
        val data = PieData(pieDataSet)
        // MPAndroidChart reads `holeRadius` as a percentage of the chart radius, so 70 draws a
        // thin ring.
        v.pieChart.holeRadius = 70f //设置中间孔径r(取决于you想要显示的样式)
        v.pieChart.data = data
        // Redraws the chart right away with the new data.
        v.pieChart.invalidate()
        // Gives the adapter the same list the slices were built from, so row order and colors line
        // up with the slices.
        mProblemVehiclePieChartAdapter?.setNewInstance(peopleHandlerList as MutableList<ProblemCarHomeBean.PeopleHandlerNumber>?)
    }

    /**
     * Same construction as `pieChartPeople`, applied to fault-class counts on `pcProblemTimes` and
     * the second list.
     */
    private fun pieChartFault(peopleHandlerList: List<ProblemCarHomeBean.FaultNumber>) {
        val leg = v.pcProblemTimes.legend //隐藏底部小方块
        leg.isEnabled = false
        val des = Description() //隐藏右下角字母
        des.isEnabled = false
        v.pcProblemTimes.description = des
        //显示数据
        val values = java.util.ArrayList<PieEntry>()
        for (index in peopleHandlerList.indices) {
            val bbb = peopleHandlerList[index]
            if (index < 20) {
                bbb.setColor(colorList[index])
            }
            values.add(PieEntry(bbb.value.toFloat()))
        }
        val pieDataSet = PieDataSet(values, "")
        pieDataSet.colors = colorList
        pieDataSet.setDrawValues(false) //去除绘制的数字
        val data = PieData(pieDataSet)
        v.pcProblemTimes.holeRadius = 70f //设置中间孔径r(取决于you想要显示的样式)
        v.pcProblemTimes.data = data
        v.pcProblemTimes.invalidate()
        mProblemVehiclePieChart02Adapter?.setNewInstance(peopleHandlerList as MutableList<ProblemCarHomeBean.FaultNumber>?)
    }

    /**
     * Same construction again, for repair-class counts on `pcMaintainTimes` and the third list.
     */
    private fun pieChartMaintain(peopleHandlerList: List<ProblemCarHomeBean.FaultNumberInfo>) {
        val leg = v.pcMaintainTimes.legend //隐藏底部小方块
        leg.isEnabled = false
        val des = Description() //隐藏右下角字母
        des.isEnabled = false
        v.pcMaintainTimes.description = des
        //显示数据
        val values = java.util.ArrayList<PieEntry>()
        for (index in peopleHandlerList.indices) {
            val bbb = peopleHandlerList[index]
            if (index < 20) {
                bbb.setColor(colorList[index])
            }
            values.add(PieEntry(bbb.value.toFloat()))
        }
        val pieDataSet = PieDataSet(values, "")
        pieDataSet.colors = colorList
        pieDataSet.setDrawValues(false) //去除绘制的数字
        val data = PieData(pieDataSet)
        v.pcMaintainTimes.holeRadius = 70f //设置中间孔径r(取决于you想要显示的样式)
        v.pcMaintainTimes.data = data
        v.pcMaintainTimes.invalidate()
        mProblemVehiclePieChart03Adapter?.setNewInstance(peopleHandlerList as MutableList<ProblemCarHomeBean.FaultNumberInfo>?)
    }
}
