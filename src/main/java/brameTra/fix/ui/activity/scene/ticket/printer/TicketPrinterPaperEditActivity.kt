/*
 * Form for adding or editing a paper record with a date, a paper count and a remark. An "id" extra
 * of 0 means add mode; any other value loads that record's detail into the fields. The date is
 * chosen in a separate picker activity whose result is stored in mSendDate. save validates the
 * input and calls either the add or the update method, and the update observer finishes the screen
 * on success.
 */
package brameTra.fix.ui.activity.scene.ticket.printer

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil

import brameTra.fix.vm.TicketVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketPrinterPaperEditBinding

/**
 * 纸张添加编辑
 */
class TicketPrinterPaperEditActivity : BaseActivity<TicketVm, ActivityTicketPrinterPaperEditBinding>(), View.OnClickListener {

    /**
     * 0 means a new record; any other value is the id of the record being edited.
     */
    private var mId = 0
    /**
     * Holds the date that is both displayed and sent on save; it is filled from the loaded detail
     * or from the picker result.
     */
    private var mSendDate: String? = null

    override fun initView() {
        mId = intent.getIntExtra("id", 0)
        if (mId == 0){
            title = getString(com.dorrora.scene.R.string.add)
        } else {
            title = getString(com.dorrora.common.R.string.edit)
        }
    }

    override fun initClick() {
        v.tvDate.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        // Detail is requested only in edit mode; in add mode the fields start empty.
        if (mId != 0) vm.votesPaperDetail(mId)
        vm.mVotesPaperDetailData.observe(this) {
            if (it.errorCode == 0){
                mSendDate = it.results?.date
                v.tvDate.text = mSendDate
                v.etPaperNumbers.setText(it.results?.volume.toString())
                v.etRemark.setText(it.results?.remark)
            } else {
                ToastUtil.showText(this, it.errorStr, it.errorCode)
            }
        }
        // Save results from both add and update arrive here; a toast is shown in every case, and
        // success also closes the screen.
        vm.mCarGroupUpdateData.observe(this){
            if (it.errorCode == 0){
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_date -> {
                val intent = Intent().apply {
                    // The picker is started by class name, with the current date passed as
                    // dateFrom and isSingle set to true.
                    setClassName(this@TicketPrinterPaperEditActivity, "brameTra.widget.DateUtil.DatesActivity")
                    putExtra("isSingle", true)
                    putExtra("dateFrom", mSendDate)
                }
                mStartActivity.launch(intent)
            }
            R.id.btn_save -> {
                save()
            }
        }
    }

    private fun save(){
        // The date is checked before the count, so a missing date is reported first.
        if (mSendDate.isNullOrEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_3_0_17), 3)
            return
        }
        val paperCount = v.etPaperNumbers.text.toString()
        if (paperCount.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_3_0_19), 3)
            return
        }
        val remark = v.etRemark.text.toString()

        // mId decides between add and update; mSendDate!! is non-null because the check above
        // returned early otherwise.
        if (mId == 0){
            vm.votesPaperAdd(mSendDate!!, paperCount.toInt(), remark)
        } else {
            vm.votesPaperUpdate(mId, mSendDate!!, paperCount.toInt(), remark)
        }
    }

    /**
     * Registered in a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            // A cancelled picker leaves the previous date unchanged.
            if (it.resultCode == RESULT_OK) {
                mSendDate = data?.getStringExtra("dateFrom")
                v.tvDate.text = mSendDate
            }
        }

}
