/*
 * Bill-management home screen with three lists: a header of statistics, and two function lists. It
 * requests data from vm.noteManageHomePage on every resume and on pull-to-refresh. The observer in
 * initData chooses each list's layout from its item count and then loads the items. Header taps
 * are routed by their act code through headJump to a specific statistics or list activity.
 * Function-item taps go to jumpPath with the item's aodAct and name.
 */
package com.dorrora.scene.ui.activity.bill

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.jumpPath
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SpaceItemDecoration
import com.dorrora.scene.R
import com.dorrora.scene.adapter.bill.BillHomeFunc01Adapter
import com.dorrora.scene.adapter.bill.BillHomeFunc02Adapter
import com.dorrora.scene.adapter.bill.BillHomeHeadAdapter
import com.dorrora.scene.databinding.ActivityBillHomeBinding
import com.dorrora.scene.model.BillHomeBean
import com.dorrora.scene.vm.BillVm
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class BillHomeActivity : BaseActivity<BillVm, ActivityBillHomeBinding>() {
    private lateinit var mHeadAdapter: BillHomeHeadAdapter
    private lateinit var mFunc01Adapter: BillHomeFunc01Adapter
    private lateinit var mFunc02Adapter: BillHomeFunc02Adapter
    override fun initView() {
        // Makes the status bar translucent with light-mode (dark) icons.
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        // Reads the "title" extra; it is null when the launching intent doesn't supply one.
        title = intent.getStringExtra("title")

        mHeadAdapter = BillHomeHeadAdapter()
        v.rvHead.adapter = mHeadAdapter

        mFunc01Adapter = BillHomeFunc01Adapter()
        v.rvFunc01.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(9)))
        v.rvFunc01.adapter = mFunc01Adapter

        mFunc02Adapter = BillHomeFunc02Adapter()
        v.rvFunc02.adapter = mFunc02Adapter
        // rvFunc02 always uses a fixed 3-column grid, while rvHead and rvFunc01 get their layout
        // managers later in the observer, based on how many items arrive.
        v.rvFunc02.layoutManager = GridLayoutManager(this, 3)
        v.rvFunc02.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(10)))

        v.refreshLayout.setOnRefreshListener {
            // Sends the same request as onResume; the observer stops the refresh indicator once
            // the result is delivered.
            vm.noteManageHomePage()
        }
    }

    override fun initClick() {
        v.btnSet.setOnClickListener {
            startActivity(Intent(this,BillSwitchSetActivity::class.java))
        }
        mHeadAdapter.setOnItemClickListener { adapter, view, position ->
            headJump((adapter.data[position] as BillHomeBean.DataManage).act)
        }
        mFunc01Adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as BillHomeBean.ItemInfoOne
            jumpPath(this, item.aodAct, item.name)
        }
        mFunc02Adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as BillHomeBean.ItemInfoTwo
            jumpPath(this, item.aodAct, item.name)
        }
    }

    private fun headJump(act:String?){
        // A null or empty act code does nothing, so header items without a code are inert.
        if (act.isNullOrEmpty()){
            return
        }
        val intent = Intent()
        when (act) {
            "USED" -> { // 用户总消耗
                intent.setClass(this, BillOutStatisticsActivity::class.java)
                // USED and UNLOADING open the same statistics activity, differing only in the
                // "page" extra (2 versus 1).
                intent.putExtra("page", 2)
            }
            "UNLOADING" -> { // 卸货点汇总
                intent.setClass(this, BillOutStatisticsActivity::class.java)
                intent.putExtra("page", 1)
            }
            "TICKETING" -> { // 今日用户入账详单
                intent.setClass(this, BillInListActivity::class.java)
                // Passing today's date as both the start and end limits the list to the current
                // day.
                intent.putExtra("dateFrom", DateUtil.getCurrentDate())
                intent.putExtra("dateTo", DateUtil.getCurrentDate())
            }
            "INVOICE" -> { // 用户发票 用户入账汇总 司机出账汇总
                // INVOICE and USED_DRIVER both open BillOutListActivity with no extras.
                intent.setClass(this, BillOutListActivity::class.java)
            }
            "USED_DRIVER" -> { // 司机总消耗
                intent.setClass(this, BillOutListActivity::class.java)
            }
            "RESIDUE" -> { // 实时库存 全部用户
                intent.setClass(this, BillRealTimeSummaryActivity::class.java)
            }
            "RESIDUE_DRIVER" -> { // 实时库存 司机余单
                intent.setClass(this, BillRealTimeInventoryUserActivity::class.java)
            }
            "CONSUME" -> {
                // CONSUME opens the recovery list, also limited to today through matching dateFrom
                // and dateTo.
                intent.setClass(this, BillRecoveryListActivity::class.java)
                intent.putExtra("dateFrom", DateUtil.getCurrentDate())
                intent.putExtra("dateTo", DateUtil.getCurrentDate())
            }
            else -> return
        }
        // An act code not listed above returns before startActivity is reached.
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the screen both on first display and after returning
        // from any screen it opened.
        vm.noteManageHomePage()
    }

    override fun initData() {
        vm.mNoteManageHomePageData.observe(this){
            // When errorCode is non-zero or results is null, the lists keep their previous
            // contents, but the refresh indicator is still finished below.
            if (it.errorCode == 0){
                it.results?.let {
                    if (it.dataManage.isNullOrEmpty()){
                        mHeadAdapter.setNewInstance(arrayListOf())
                    }else{
                        // More than four header items shows the divider, uses the first background
                        // and wraps into 3 columns; for example, 5 items form rows of 3 and 2.
                        if (it.dataManage.size > 4){
                            v.line.visibility = View.VISIBLE
                            v.bgHead.setBackgroundResource(R.mipmap.bg_bill_home_01)
                            v.rvHead.layoutManager = GridLayoutManager(this, 3)
                        }else{
                            v.line.visibility = View.GONE
                            v.bgHead.setBackgroundResource(R.mipmap.bg_bill_home_02)

                            if (it.dataManage.size < 1){
                                v.rvHead.layoutManager = GridLayoutManager(this, 1)
                            }else{
                                // With one to four header items, each item gets its own column so
                                // all of them fit in one row; for example, 3 items give 3 columns.
                                v.rvHead.layoutManager = GridLayoutManager(this, it.dataManage.size)
                            }
                        }
                        mHeadAdapter.setNewInstance(it.dataManage)
                    }
                    if (it.itemInfoOne.isNullOrEmpty()){
                        mFunc01Adapter.setNewInstance(arrayListOf())
                    }else{
                        // Two or three items are laid out side by side in a single row, while one
                        // item or four or more are stacked in a vertical list.
                        when(it.itemInfoOne.size){
                            2 -> {
                                v.rvFunc01.layoutManager = GridLayoutManager(this, 2)
                            }
                            3 -> {
                                v.rvFunc01.layoutManager = GridLayoutManager(this, 3)
                            }
                            else -> {
                                v.rvFunc01.layoutManager = LinearLayoutManager(this)
                            }
                        }
                        mFunc01Adapter.setNewInstance(it.itemInfoOne)
                    }
                    if (it.itemInfoTwo.isNullOrEmpty()){
                        // An empty or null list clears the adapter so stale items from an earlier
                        // load disappear.
                        mFunc02Adapter.setNewInstance(arrayListOf())
                    }else{
                        mFunc02Adapter.setNewInstance(it.itemInfoTwo)
                    }
                }
            }
            // Runs for every result, including errors, so the pull-to-refresh spinner never stays
            // stuck.
            v.refreshLayout.finishRefresh()
        }
    }

}
