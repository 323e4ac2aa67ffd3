/*
 * Dashboard page that shows vehicle and load counts above a four-column grid of function entries,
 * and opens the page behind each entry. onResume calls vm.transporOutput(false) each time the page
 * comes to the front. The observer in initData then fills the counters and the grid and stops the
 * refresh. Taps go through routePage, which remaps some class names before launching, except the
 * monthly income entry, which first fetches profit titles in jumpProfit. The load and unload
 * buttons route straight to fixed pages.
 */
package com.dorrora.scene.ui.activity.transport

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.transport.TransportationOutputValueAdapter
import com.dorrora.scene.api.TransportationApiService
import com.dorrora.scene.databinding.ActivityTransportationOutputValueBinding
import com.dorrora.scene.model.TransportationFuncBean
import com.dorrora.scene.vm.TransportationVm
import com.dorrora.common.net.retrofit.RetrofitManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TransportationOutputValueActivity : BaseActivity<TransportationVm, ActivityTransportationOutputValueBinding>() {
    private lateinit var mAdapter :TransportationOutputValueAdapter
    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        v.titleView.text = getString(R.string.func_06)
        v.btnBack.setOnClickListener {
            finish()
        }
        mAdapter = TransportationOutputValueAdapter()
        v.rvFunc.layoutManager = GridLayoutManager(this, 4)
        v.rvFunc.adapter = mAdapter
        // Pull-to-refresh repeats the onResume request, and finishRefresh in initData stops it.
        v.refreshLayout.setOnRefreshListener {
            vm.transporOutput(false)
        }
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val list = mAdapter.data.get(position)
            val toAct = list.aodAct
            // Entries without a target class name do nothing when tapped.
            if (toAct.isNullOrEmpty()){
                return@setOnItemClickListener
            }

            // This entry needs the profit titles as extras, so it goes through jumpProfit instead
            // of routePage.
            if ("brameTra.fix.ui.activity.product.MonthlyIncomeActivity" == list.aodAct){
                jumpProfit(list)
            }else{
                routePage(toAct, list.name, list.id)
            }
        }
        v.btnLoad.setOnClickListener {
            // Fixed targets carry an empty title and pid 0.
            routePage("brameTra.fix.ui.activity.CarLoadingActivity","",0)
        }
        v.btnUnload.setOnClickListener {
            routePage("brameTra.fix.ui.activity.CarUnLoadActivity","",0)
        }
    }

    /**
     * Loads the profit titles first, then opens the monthly income page with them.
     */
    private fun jumpProfit(data: TransportationFuncBean.MenuList){
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the views and startActivity are used.
        val observable = RetrofitManager.getRetrofit().create(TransportationApiService::class.java)
            .profitList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // A non-zero errorCode opens nothing, and a failed request goes to the error callback,
        // which also opens nothing.
        observable.subscribe({ result ->
            if (result.errorCode == 0 ) {
                var carProfitName =""
                var transProfitName =""
                // The title with id 1 becomes carProfitName and the one with id 2 becomes
                // transProfitName. A missing id leaves an empty string, and if an id repeats, the
                // last title wins. For example, results [{id 2, "A"}] give carProfitName "" and
                // transProfitName "A".
                result.results?.forEach {
                    if (it.id == 1) {
                        carProfitName = it.title
                    }
                    if (it.id == 2) {
                        transProfitName = it.title
                    }
                }
                val intent = Intent()
                // Launches data.aodAct as it is, without routePage's name mapping.
                intent.setClassName(this, data.aodAct)
                intent.putExtra("nextTitle", data.name)
                intent.putExtra("pid", data.id)
                intent.putExtra("carProfitName", carProfitName)
                intent.putExtra("transProfitName", transProfitName)
                startActivity(intent)
            }

        }, { throwable ->
            throwable.fillInStackTrace()
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to this page, so the counters and grid are requested again after
        // coming back from a child page.
        vm.transporOutput(false)
    }

    override fun initData() {
        vm.mTransportationHomeData.observe(this, Observer {
            if (it.errorCode == 0){
                // results is taken as non-null whenever errorCode is 0.
                v.tvCarNum.text = it.results!!.carCount.toString()
                v.tvWorkNum.text = it.results!!.carRunCount.toString()
                v.tvIncome.text = it.results!!.loadNum.toString()
                v.tvUnloadNum.text = it.results!!.unloadNum.toString()
                v.tvLoading.text = it.results!!.loadingCount.toString()
                v.tvUnloading.text = it.results!!.unloadingCount.toString()
                val menuList = it.results!!.menuList
                // An empty or null menu list leaves the grid as it was instead of clearing it.
                if (menuList.isNullOrEmpty().not()){
                    mAdapter.setNewInstance(menuList!!)
                }
            }else{
                // On error a toast is shown and the counters keep their last values.
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
            // Runs for both outcomes, so the spinner always stops.
            v.refreshLayout.finishRefresh()
        })
    }

    /**
     * Maps legacy activity class names to their replacements before launching.
     */
    private fun routePage(actPath: String, nextTitle:String, id:Int) {
        try {
            val intent = Intent()
            // Uses the same name mapping as the home list page. Unlisted paths launch unchanged,
            // and a missing activity is caught, so nothing opens.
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

            intent.setClassName(this, toAct)
            intent.putExtra("nextTitle", nextTitle)
            intent.putExtra("pid", id)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.fillInStackTrace()
        }
    }
}
