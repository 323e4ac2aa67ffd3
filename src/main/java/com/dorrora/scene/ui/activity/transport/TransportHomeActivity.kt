/*
 * Shows a list of child items for the parent id passed in as "pid", loads it through
 * TransportationVm and opens the page of whichever item is tapped. initView reads the id and
 * builds the adapter. initData requests the list and observes mLiveItemListData to fill the
 * adapter and end pull-to-refresh. A tap passes the item's aodAct, name and id to routePage.
 * mAdapter is lateinit, so initView has to run before initClick and initData touch it.
 */
package com.dorrora.scene.ui.activity.transport

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.adapter.transport.TransportHomeAdapter
import com.dorrora.scene.databinding.ActivityTransportHomeBinding
import com.dorrora.scene.model.TransportHomeBean
import com.dorrora.scene.vm.TransportationVm
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class TransportHomeActivity : BaseActivity<TransportationVm, ActivityTransportHomeBinding>() {

    private lateinit var mAdapter : TransportHomeAdapter
    /**
     * Parent id for the list request; it stays 0 when the intent carries no "pid" extra.
     */
    private var mPid = 0

    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setTitle(intent.getStringExtra("title"))
        mAdapter = TransportHomeAdapter()

        mPid = intent.getIntExtra("pid", 0)

        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        // Pull-to-refresh reissues the same request, and the observer in initData ends the
        // spinner.
        v.srlRefresh.setOnRefreshListener {
            vm.liveItemList(mPid)
        }
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data.get(position)
            routePage(item.aodAct, item.name, item.id)
        }
    }

    /**
     * Maps legacy activity class names to their replacements before launching.
     */
    private fun routePage(actPath: String, nextTitle:String, id:Int) {
        try {
            val intent = Intent()
            // Four known class names are swapped for other ones; any other path is launched as
            // given.
            val toAct = when (actPath) {
                "brameTra.bsManger.view.BsListActivity" -> {
                    "brameTra.fix.ui.activity.scene.LoadingPointActivity"
                }
                "brameTra.bsManger.view.UnloadingSiteListActivity" -> {
                    "brameTra.fix.ui.activity.UnloadPointManageActivity"
                }
                "brameTra.reportFroms.view.ReportFromsListActivity" -> {
                    "brameTra.fix.ui.activity.product.ProductPointActivity"
                }
                "brameTra.rptManger.view.ShipmentQueryListActivity" -> {
                    "brameTra.fix.ui.activity.product.TransportReportActivity"
                }
                else -> {
                    actPath
                }
            }
            // setClassName with this context resolves the class name inside the app's own package.
            intent.setClassName(this, toAct)
            intent.putExtra("nextTitle", nextTitle)
            intent.putExtra("pid", id)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.fillInStackTrace()
        }
    }

    override fun initData() {
        vm.liveItemList(mPid)
        vm.mLiveItemListData.observe(this, Observer {
            if (it.errorCode == 0 ){
                // An empty or null result still clears the rows from an earlier load.
                if (it.results.isNullOrEmpty()){
                    mAdapter.setNewInstance(ArrayList())
                }else{
                    mAdapter.setNewInstance(it.results as MutableList<TransportHomeBean>)
                }
            }
            // Runs on every response, success or not, so the refresh spinner always stops.
            v.srlRefresh.finishRefresh()
        })
    }
}
