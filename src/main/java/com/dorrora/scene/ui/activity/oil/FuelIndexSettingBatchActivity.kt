/*
 * Lets the user pick vehicles on another screen and submit one index value for all of them in a
 * single batch call. Tapping the car-count label launches that screen with the current keys, and
 * result code 100 replaces mCarKeyList and refreshes the count. Saving validates keys and value
 * before calling OilVm.carBatchSet, whose mNoResultData reply closes the screen on error code 0.
 */
package com.dorrora.scene.ui.activity.oil

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityFuelIndexSettingBatchBinding
import com.dorrora.scene.vm.OilVm
import org.greenrobot.eventbus.EventBus

class FuelIndexSettingBatchActivity : BaseActivity<OilVm, ActivityFuelIndexSettingBatchBinding>(),
    View.OnClickListener {

    /**
     * Null until a code-100 result arrives; it is sent back as the preselection on the next
     * launch.
     */
    private var mCarKeyList: ArrayList<String>? = null
    private var mVKeys: String? = null

    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // Any other result code, such as a back press, keeps the previous selection and label.
            if (result.resultCode == 100) {
                mCarKeyList = data?.getStringArrayListExtra("carKeys")
                if (!mCarKeyList.isNullOrEmpty()) {
                    // Three returned keys fill the label format with 3.
                    val car = String.format(getString(R.string.text_9_0_0_969), mCarKeyList?.size)
                    v.tvCarNums.text = car
                } else
                    v.tvCarNums.text = String.format(getString(R.string.text_9_0_0_969), 0)
            }
        }

    override fun initView() {
        setTitle(getString(R.string.text_8_7_0))

    }

    override fun initClick() {
        v.tvCarNums.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                EventBus.getDefault().post(EventMessage(EventCode.REFRESH, "指标设置"))
                finish()
            }
            // Shown on success and failure alike, so the server's message appears even as the
            // screen closes.
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_car_nums -> {
                val intent = Intent().apply {
                    setClassName(
                        this@FuelIndexSettingBatchActivity,
                        "brameTra.fix.ui.activity.scene.oil.FuelSelectCarActivity"
                    )
                }
                // Only a non-empty selection is passed, so the first launch carries no carKeys
                // extra.
                if (!mCarKeyList.isNullOrEmpty()) {
                    intent.putExtra("carKeys", mCarKeyList)
                }
                mStartActivity.launch(intent)
            }

            R.id.btn_save -> {
                save()
            }
        }
    }

    /**
     * Builds the comma-joined keys only when the list is non-empty; an empty reselection clears
     * mVKeys, so only the current selection is sent.
     */
    private fun save() {
        if (!mCarKeyList.isNullOrEmpty())
            mVKeys = mCarKeyList?.joinToString(separator = ",")
        else
            mVKeys = null
        if (mVKeys.isNullOrEmpty()) {
            ToastUtil.showText(
                this@FuelIndexSettingBatchActivity,
                getString(R.string.please_select_a_vehicle),
                3
            )
            return
        }
        val result = v.etIndex.text.toString()
        // Only emptiness is checked; the text goes to the view model unparsed.
        if (result.isEmpty()) {
            ToastUtil.showText(
                this@FuelIndexSettingBatchActivity,
                getString(R.string.text_8_7_2),
                3
            )
            return
        }
        // Keys a, b and c with value 12 become carBatchSet("a,b,c", "12").
        vm.carBatchSet(mVKeys, result)
    }
}
