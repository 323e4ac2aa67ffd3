/*
 * Shows a fuel summary header and a three-column grid of menu entries, both filled from one
 * vm.carFuelConsumeCollection response observed through vm.mOilHomeData. Pull-to-refresh repeats
 * the same request, and the observer stops the refresh indicator after both success and error.
 * Tapping a grid item starts the activity whose class name the item carries in aodAct. A notice is
 * shown while a temporary token is stored in preferences, and both temporary preference values are
 * cleared when the screen is finally destroyed.
 */
package com.dorrora.scene.ui.activity.oil

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.SpaceItemDecoration
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.oil.FuelConsumptionMonitoringMenuAdapter
import com.dorrora.scene.databinding.ActivityFuelConsumptionMonitoringBinding
import com.dorrora.scene.model.FuelConsumptionMonitoringBean
import com.dorrora.scene.vm.OilVm

class FuelConsumptionMonitoringActivity :
    BaseActivity<OilVm, ActivityFuelConsumptionMonitoringBinding>() {

    private lateinit var mAdapter: FuelConsumptionMonitoringMenuAdapter
    override fun initView() {
        val title = intent.getStringExtra("title")
        setTitle(title)
        mAdapter = FuelConsumptionMonitoringMenuAdapter()
        v.rvMenu.layoutManager = GridLayoutManager(this, 3)
        v.rvMenu.adapter = mAdapter
        v.rvMenu.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(10)))
        // Visibility is decided once, at creation; if tempToken changes while the screen is open,
        // the notice does not update.
        if (TextUtils.isEmpty(SharePreferenceUtil.getInstance().getValue("tempToken", ""))) {
            v.tvNotice.visibility = View.GONE
        } else {
            v.tvNotice.visibility = View.VISIBLE
        }
        v.refreshLayout.setOnRefreshListener {
            vm.carFuelConsumeCollection(false)
        }
    }

    override fun onDestroy() {
        val tempToken = SharePreferenceUtil.getInstance().getValue("tempToken", "")
        val tempCompany = SharePreferenceUtil.getInstance().getValue("tempCompany", "")
        // isChangingConfigurations is true during recreation such as rotation, so the temporary
        // values survive that and are cleared only on a real destroy; values that are already
        // empty are left untouched.
        if (!isChangingConfigurations && !TextUtils.isEmpty(tempToken)) {
            SharePreferenceUtil.getInstance().setValue("tempToken", "")
        }
        if (!isChangingConfigurations && !TextUtils.isEmpty(tempCompany)) {
            SharePreferenceUtil.getInstance().setValue("tempCompany", "")
        }
        super.onDestroy()
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val item: FuelConsumptionMonitoringBean.ItemInfo = mAdapter.data[position]
            // aodAct is passed on unchanged as the class name that jumpPath starts.
            val aodAct = item.aodAct
            val name = item.name
            jumpPath(aodAct, name)
        }
    }

    override fun initData() {
        vm.carFuelConsumeCollection(false)
        vm.mOilHomeData.observe(this) {
            if (it.errorCode == 0) {
                val results = it.results
                // When results is null, both header and grid are skipped, so the previous values
                // stay on screen.
                results?.let { _ ->
                    v.apply {
                        // The header joins a string resource, the vehicle count and a second
                        // resource, with the last two inside parentheses.
                        tvTips.text = StringUtil.contact(
                            getString(R.string.oil_09), "(", results.carCount,
                            getString(R.string.text_9_0_0_1208), ")"
                        )
                        tvOilCost.text =
                            StringUtil.contact(results.totalFuelConsum, "L")
                        tvTotalAddOil.text =
                            StringUtil.contact(results.totalFuelAdd, "L")
                        // The average always uses the L/100km unit here, whereas the detail screen
                        // switches between L/100km and L/h by run type.
                        tvOilAvg.text =
                            StringUtil.contact(results.fuelConsumAvg, "L/100km")
                    }
                    mAdapter.setNewInstance(results.menuList)
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
            // Runs on both branches so the pull-to-refresh indicator stops even when the request
            // fails.
            v.refreshLayout.finishRefresh()
        }
    }

    /**
     * 跳转
     */
    private fun jumpPath(pathStr: String, title: String) {
        try {
            val intent = Intent()
            // The class name is resolved within this app's package, and a name that matches no
            // activity makes startActivity throw, which the catch below absorbs so the tap does
            // nothing.
            intent.setClassName(this, pathStr)
            intent.putExtra("title", title)
            // Only this one target receives showOil set to false; every other path receives just
            // the title.
            if ("com.dorrora.scene.ui.activity.oil.OilConsumptionActivity" == pathStr) {
                intent.putExtra("showOil", false)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

}
