/*
 * Shows a vehicle's fuel-consumption target and saves an edited value. The vehicle key comes from
 * the intent and is used to load the current target through mCarInfoData and to save through
 * carBatchSet. A successful save posts a REFRESH event and closes the screen. The hint text
 * depends on companyCarRunType: type 1 gets one hint, and any other type gets a hint with an L/h
 * unit.
 */
package com.dorrora.scene.ui.activity.oil

import android.content.Intent
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityFuelIndexSettingBinding
import com.dorrora.scene.vm.OilVm
import org.greenrobot.eventbus.EventBus

class FuelIndexSettingActivity :
    BaseActivity<OilVm, ActivityFuelIndexSettingBinding>() {

    /**
     * Null when the starting intent has no "vkey" extra, and it is passed on unchanged to the
     * load, the save and the log screen.
     */
    private var mVKey: String? = null

    override fun initView() {
        setTitle(getString(R.string.text_8_7_0))
        mVKey = intent.getStringExtra("vkey")
        // Defaults to 1 when the extra is absent, which selects the first hint.
        val type = intent.getIntExtra("companyCarRunType", 1)
        v.tvIndicatorTips.text = if (type == 1) {
            getString(R.string.text_8_7_1)
        } else {
            StringUtil.contact(
                getString(R.string.text_8_7_35), "(" +
                        "L" + "/h)"
            )
        }
    }

    override fun initClick() {
        v.btnLog.setOnClickListener {
            val intent = Intent()
            intent.setClassName(this@FuelIndexSettingActivity, "brameTra.fix.ui.activity.VehicleOilLogActivity")
            intent.putExtra("vkey", mVKey)
            startActivity(intent)
        }

        v.btnSave.setOnClickListener {
            val text = v.etIndicator.text.toString()
            // Only empty input is rejected, and any other text is sent as typed.
            if (text.isEmpty()) {
                ToastUtil.showText(
                    this@FuelIndexSettingActivity,
                    getString(R.string.text_8_7_2),
                    3
                )
                return@setOnClickListener
            }
            vm.carBatchSet(mVKey, text)
        }
    }

    override fun initData() {
        vm.carInfoDetail(mVKey)

        vm.mCarInfoData.observe(this) {
            if (it.errorCode == 0) {
                val results = it.results
                v.etIndicator.setText(results.targetFuelConsume.toString())
            }
        }

        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                // The refresh event is posted before finish() so that subscribers can reload.
                EventBus.getDefault().post(EventMessage(EventCode.REFRESH, "指标设置"))
                finish()
            }
            // Runs on both success and failure and passes the error code along with the message.
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)

        }
    }
}
