/*
 * Collects a written reason for refusing a fund application and submits it through FundVm, closing
 * the screen once the view model reports success. initView wires a live character counter,
 * initClick checks the reason and sends it, and initData observes mNoResultData, the LiveData that
 * carries the outcome back. The screen therefore reacts only after the submit round-trip
 * completes.
 */
package com.dorrora.scene.ui.activity.fund

import android.text.Editable
import android.text.TextWatcher
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityFundApplicationRefuseBinding
import com.dorrora.scene.vm.FundVm

class FundApplicationRefuseActivity :
    BaseActivity<FundVm, ActivityFundApplicationRefuseBinding>() {

    override fun initView() {
        setTitle(getString(R.string.refuse))
        v.etReason.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Rewrites the counter on every edit; for example, 37 characters show as "37/200".
                v.tvNum.text = "${s.length}/200"
            }
        })
    }

    override fun initClick() {
        v.btnSave.setOnClickListener {
            val content = v.etReason.text.toString()
            if (content.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.please_enter_the_reason_for_rejection), 3)
                return@setOnClickListener
            }
            // The application id comes from the intent and falls back to 0 if the caller passed
            // none; 2 is sent as the decision argument along with the reason.
            vm.fundApprovalExamine(intent.getIntExtra("id", 0), 2,content)
        }
    }

    override fun initData() {
        vm.run {
            mNoResultData.observe(this@FundApplicationRefuseActivity) {
                // errorCode 0 is the success case: the caller receives result code 100 and the
                // screen closes. Any other code keeps the screen open and shows the error text.
                if (it.errorCode == 0) {
                    setResult(100)
                    finish()
                    ToastUtil.showText(this@FundApplicationRefuseActivity, it.errorStr, 1)
                } else {
                    ToastUtil.showText(this@FundApplicationRefuseActivity,it.errorStr,  2)
                }
            }
        }
    }

}
