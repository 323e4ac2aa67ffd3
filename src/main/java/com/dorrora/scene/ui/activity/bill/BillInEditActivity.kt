/*
 * Shows one saved purchase record, looked up by the id passed in the launching intent. Only the
 * remark can be edited; saving sends the new remark and closes the screen once the update
 * succeeds.
 */
package com.dorrora.scene.ui.activity.bill

import android.view.View
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityBillInEditBinding
import com.dorrora.scene.vm.BillVm

class BillInEditActivity : BaseActivity<BillVm, ActivityBillInEditBinding>(),
    View.OnClickListener {

    private var mId: Int = 0

    override fun initView() {
        setTitle(getString(R.string.edit))
    }

    override fun initClick() {
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        // Falls back to 0 when the extra is missing, and that id is still requested.
        mId = intent.getIntExtra("id", 0)

        vm.noteBuyDetail(mId)
        vm.mNoteDetailData.observe(this) {
            if (it.errorCode == 0) {
                val results = it.results
                v.tvDate.text = results?.buyDate
                v.tvUnloadPoint.text = results?.unloadName
                v.tvCustomer.text = results?.customerName
                v.tvTicketNum.text = results?.buyNums.toString()
                v.etRemark.setText(results?.remark)
            }
        }

        // The toast appears on both outcomes, but the screen closes only on success, so a failed
        // save keeps the typed remark.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_save -> {
                save()
            }
        }
    }

    private fun save() {
        vm.noteBuyRemarkUpdate(mId, v.etRemark.text.toString())
    }
}
