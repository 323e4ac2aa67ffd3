/*
 * Adds or edits one leave type, chosen by the id extra: a positive id means edit, anything else
 * means add. In edit mode the detail is requested in initData, and its observer fills the name
 * field and the calculation type label. The type is picked in SelectStatus2DialogFragment, which
 * reports back through onStatusClick into mTypeVal. Save checks that the name is non-empty and a
 * type is chosen, then calls update or add, and the mNoResultData observer closes the screen on
 * success.
 */
package com.dorrora.scene.ui.activity.leave

import android.os.Bundle
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectStatus2DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Status2Bean
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityLeaveTypeEditBinding
import com.dorrora.scene.vm.LeaveVm

/**
 * 请假 - 管理请假类型 - 添加/编辑请假类型
 * */
class LeaveTypeEditActivity : BaseActivity<LeaveVm, ActivityLeaveTypeEditBinding>(),
    SelectStatus2DialogFragment.IOnStatusClickListener {

    var mId = 0
    /**
     * Calculation type of the leave; -1 means not chosen yet, and save refuses to proceed.
     */
    private var mTypeVal = -1

    override fun initView() {
        mId = intent.getIntExtra("id", 0)
        if (mId > 0) { //编辑请假类型
            setTitle(getString(R.string.edit))
        } else { //添加请假类型
            setTitle(getString(R.string.text_9_0_0_1106))
        }
    }

    override fun initClick() {
        v.tvType.setOnClickListener {
            val dialogFragment = SelectStatus2DialogFragment()
            dialogFragment.setOnStatusClickListener(this)
            val bundle = Bundle()
            bundle.putInt("isPage", 14)
            // Passes the current choice so the dialog can show it, or -1 when nothing is chosen.
            bundle.putInt("status", mTypeVal)
            dialogFragment.arguments = bundle
            dialogFragment.show(supportFragmentManager, "SelectStatus2DialogFragment")
        }
        v.btnSave.setOnClickListener {
            val typeName = v.etLeaveName.text.toString()
            if (typeName.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.leave_02), 3)
                return@setOnClickListener
            }
            if (mTypeVal == -1) {
                ToastUtil.showText(this, getString(R.string.leave_04), 3)
                return@setOnClickListener
            }
            if (mId > 0) {
                vm.leaveApprovalTypeUpdate(mId, typeName, mTypeVal)
            } else {
                vm.leaveApprovalTypeAdd(typeName, mTypeVal)
            }
        }
    }

    override fun initData() {
        if (mId > 0) {
            vm.leaveApprovalTypeDetail(mId, false)
            vm.mLeaveTypeDetailData.observe(this) {
                if (it.errorCode == 0) {
                    val data = it.results
                    data?.let {
                        v.etLeaveName.setText(data.typeName)
                    }
                    mTypeVal = data?.calculationType!!
                    var type = ""
                    // Only values 1 and 2 have labels; any other value leaves the type text empty
                    // while mTypeVal still holds it.
                    when (mTypeVal) {
                        1 -> {
                            type = getString(R.string.text_9_0_0_262)
                        }
                        2 -> {
                            type = getString(R.string.text_9_0_0_263)
                        }
                    }
                    v.tvType.text = type
                }
            }
        }
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                ToastUtil.showText(this, it.errorStr, 1)
                // Closing on success returns to LeaveTypeActivity, whose onResume reloads the
                // list.
                finish()
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

    override fun onStatusClick(bean: Status2Bean?) {
        // A null bean resets the choice to -1, so a later save asks for a type again.
        mTypeVal = bean?.status ?: -1
        v.tvType.text = bean?.statusName
    }
}
