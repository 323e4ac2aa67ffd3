/*
 * Collects a rejection reason and sends it, with the id from the launching Intent, through
 * RepairVm.repairApprovalReject. On errorCode 0 it sets result 100, closes and shows the returned
 * message. Otherwise it stays open and shows the message.
 */
package com.dorrora.scene.ui.activity.repair

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityLeaveApproveRefuseBinding
import com.dorrora.scene.vm.RepairVm

class RepairRefuseActivity : BaseActivity<RepairVm, ActivityLeaveApproveRefuseBinding>() {
    override fun initView() {
        setTitle(getString(R.string.refuse))
    }

    override fun initClick() {
        v.btnSave.setOnClickListener {
            val s = v.etReason.text.toString()
            // An empty reason stops here with a toast and no request is sent; text made only of
            // spaces is not empty and is sent.
            if (s.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.please_enter_the_reason_for_rejection), 3)
                return@setOnClickListener
            }
            // The id falls back to 0 when the Intent does not carry one.
            vm.repairApprovalReject(intent.getIntExtra("id", 0), s)
        }
    }

    override fun initData() {
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                setResult(100)
                finish()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }
}
