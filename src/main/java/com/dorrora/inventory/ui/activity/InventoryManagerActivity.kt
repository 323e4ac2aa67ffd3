/*
 * A dashboard with a header of today's in/out counts and two four-column grids of menu entries.
 * todayAdd(false) is requested on every onResume and on pull-to-refresh. The single observer in
 * initData fills the counts, shows or hides the header buttons, replaces both grids' contents and
 * ends the refresh animation. Grid taps go through jumpPath, which starts an activity from the
 * class-name string held in the item's aodAct.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DateUtil
import com.dorrora.inventory.adapter.InventoryFunc1Adapter
import com.dorrora.inventory.adapter.InventoryFunc2Adapter
import com.dorrora.inventory.databinding.ActivityInventoryManagerBinding
import com.dorrora.inventory.vm.InventoryManagerVm

/**
 * description 库存管理
 */
class InventoryManagerActivity :
    BaseActivity<InventoryManagerVm, ActivityInventoryManagerBinding>() {

    private lateinit var mFun1Adapter: InventoryFunc1Adapter
    private lateinit var mFun2Adapter: InventoryFunc2Adapter

    override fun initView() {
        setTitle(intent.getStringExtra("title"))
        mFun1Adapter = InventoryFunc1Adapter()
        // Both grids use a span count of 4.
        getV().rvFunc1.layoutManager = GridLayoutManager(this, 4)
        getV().rvFunc1.adapter = mFun1Adapter

        mFun2Adapter = InventoryFunc2Adapter()
        getV().rvFunc2.layoutManager = GridLayoutManager(this, 4)
        getV().rvFunc2.adapter = mFun2Adapter

        // Pull-to-refresh repeats the onResume request; the observer stops the refresh indicator.
        getV().refreshLayout.setOnRefreshListener {
            getVm().todayAdd(false)
        }
    }

    override fun initClick() {
        getV().btnIn.setOnClickListener {
            // Both header buttons open their report with start and end set to today and isHead
            // true, whereas jumpPath always sends isHead false.
            val intent = Intent(this, WarehousingReportActivity::class.java)
            intent.putExtra("startTime", DateUtil.getCurrentDate())
            intent.putExtra("endTime", DateUtil.getCurrentDate())
            intent.putExtra("isHead", true)
            startActivity(intent)
        }

        getV().btnOut.setOnClickListener {
            val intent = Intent(this, DeliveryReportActivity::class.java)
            intent.putExtra("startTime", DateUtil.getCurrentDate())
            intent.putExtra("endTime", DateUtil.getCurrentDate())
            intent.putExtra("isHead", true)
            startActivity(intent)
        }

        mFun1Adapter.setOnItemClickListener { _, _, position ->
            val bean = mFun1Adapter.data[position]
            jumpPath(bean.aodAct)
        }

        mFun2Adapter.setOnItemClickListener { _, _, position ->
            val bean = mFun2Adapter.data[position]
            jumpPath(bean.aodAct)
        }
    }

    override fun initData() {
        getVm().mTodayAddData.observe(this) {
            if (it.errorCode == 0) {
                val bean = it.results
                if (bean != null) {
                    getV().tvIn.text = bean.inNum
                    getV().tvOut.text = bean.outNum

                    // The header is shown if at least one flag is 1, and each button follows its
                    // own flag. For example, isHasStoreIn 1 and isHasStoreOut 0 gives a visible
                    // header, a visible btnIn and a gone btnOut.
                    if (bean.isHasStoreIn == 1 || bean.isHasStoreOut == 1) {
                        getV().llHead.visibility = View.VISIBLE
                        if (bean.isHasStoreIn == 1) {
                            getV().btnIn.visibility = View.VISIBLE
                        } else {
                            getV().btnIn.visibility = View.GONE
                        }
                        if (bean.isHasStoreOut == 1) {
                            getV().btnOut.visibility = View.VISIBLE
                        } else {
                            getV().btnOut.visibility = View.GONE
                        }
                    } else {
                        getV().llHead.visibility = View.GONE
                    }

                    // setNewInstance replaces each grid's data rather than appending to it.
                    mFun1Adapter.setNewInstance(bean.menuListOne)
                    mFun2Adapter.setNewInstance(bean.menuListTwo)
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }

            // This runs on success and on error, so the indicator always stops; when results is
            // null the views keep their previous values.
            getV().refreshLayout.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // The data reloads each time the screen becomes visible, including on return from any
        // screen started here.
        getVm().todayAdd(false)
    }

    /**
     * A null or empty path is ignored. One specific class name is mapped to a different class
     * name, and every other path is used as given. If startActivity throws, for example
     * ActivityNotFoundException for an unknown class, the exception is caught and nothing is
     * launched.
     */
    private fun jumpPath(pathStr: String?) {
        if (pathStr.isNullOrEmpty()) {
            return
        }
        try {
            val intent = Intent()
            if (pathStr == "com.dorrora.inventory.ui.activity.WarehouseManagerActivity") {
                intent.setClassName(
                    this,
                    "brameTra.fix.ui.activity.WarehouseManagerActivity"
                )
            } else {
                intent.setClassName(this, pathStr)
            }
            intent.putExtra("isHead", false)
            startActivity(intent)
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }
}
