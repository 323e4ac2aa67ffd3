/*
 * Lets an approver enter a reason and reject a leave request through LeaveVm.leaveApprovalReject.
 * When mNoResultData reports errorCode 0, the screen closes with result code 100; otherwise it
 * stays open and shows the returned error text.
 */
package com.dorrora.scene.ui.activity.leave

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityLeaveApproveRefuseBinding
import com.dorrora.scene.vm.LeaveVm

class LeaveApproveRefuseActivity : BaseActivity<LeaveVm, ActivityLeaveApproveRefuseBinding>() {

    override fun initView() {
        setTitle(getString(R.string.refuse))
    }

    override fun initClick() {
        v.btnSave.setOnClickListener {
            val content = v.etReason.text.toString()
            // An empty reason is stopped here, so no request is sent until the field holds at
            // least one character.
            if (content.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.please_enter_the_reason_for_rejection), 3)
                return@setOnClickListener
            }
            // The id falls back to 0 when the caller left out the extra.
            vm.leaveApprovalReject(intent.getIntExtra("id", 0), content)
        }
    }

    override fun initData() {
        vm.run {
            mNoResultData.observe(this@LeaveApproveRefuseActivity) {
                if (it.errorCode == 0) {
                    setResult(100)
                    finish()
                    ToastUtil.showText(this@LeaveApproveRefuseActivity, it.errorStr, 1)
                } else {
                    ToastUtil.showText(this@LeaveApproveRefuseActivity,it.errorStr,  2)
                }
            }
        }
    }

}
