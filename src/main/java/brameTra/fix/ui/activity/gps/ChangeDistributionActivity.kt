/*
 * Edits a device's distribution due date, a second user date and a user-bind mode, then saves them
 * through GpsVm. The starting values come from the intent and are replaced by the
 * changeDistDateDetail response when it succeeds. Both date buttons open DatesActivity through one
 * shared launcher, and mWhichDate records which button opened it so the returned date lands in the
 * right field. Saving requires a distribution date, and a successful save closes the screen.
 */
package brameTra.fix.ui.activity.gps

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R

import brameTra.fix.vm.GpsVm
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.databinding.ActivityChangeDistributionBinding

/**
 * @describe 变更配送
 */

class ChangeDistributionActivity : BaseActivity<GpsVm, ActivityChangeDistributionBinding>(),
    View.OnClickListener {

    /**
     * 1 means the distribution-date button opened the picker and 2 means the user-date button did;
     * while it is still 0, a returned date is ignored.
     */
    private var mWhichDate = 0

    private var mSelectTime: String? = null

    private var mSelectUserTime: String? = null

    /**
     * 0 matches rb_common and 1 matches rb_down; the radio-group listener keeps this value in step
     * with the checked button.
     */
    private var mUserBind = 0

    private var mDeviceId: String? = null

    private var mGpsId: String? = null

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * AndroidX requires for registerForActivityResult.
     */
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val data = it.data
        // A cancelled pick keeps the previous date. An OK result without a "dateFrom" extra sets
        // the field to null.
        if (it.resultCode == Activity.RESULT_OK) {
            when (mWhichDate) {
                1 -> {
                    mSelectTime = data?.getStringExtra("dateFrom")
                    v.btnDate.text = mSelectTime
                }
                2 -> {
                    mSelectUserTime = data?.getStringExtra("dateFrom")
                    v.btnUserDate.text = mSelectUserTime
                }
            }
        }
    }

    override fun initView() {
        setTitle(getString(R.string.customer_stories_34))
        mDeviceId = intent.getStringExtra("deviceId")
        mGpsId = intent.getStringExtra("gpsId")
        mSelectTime = intent.getStringExtra("dueDate")
        // Defaults to 0 when the extra is missing, which selects rb_common.
        mUserBind = intent.getIntExtra("userBind", 0)
        v.btnDate.text = mSelectTime
        if (mUserBind == 0) {
            v.rbCommon.isChecked = true
        } else {
            v.rbDown.isChecked = true
        }
    }

    override fun initClick() {
        v.btnDate.setOnClickListener(this)
        v.btnUserDate.setOnClickListener(this)
        // Once this listener is registered, setting isChecked in code also passes through it, so
        // mUserBind follows whatever value the server sends.
        v.rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                net.peldevia.bsms.R.id.rb_common -> mUserBind = 0
                net.peldevia.bsms.R.id.rb_down -> mUserBind = 1
            }
        }
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        vm.changeDistDateDetail(mDeviceId)
        // On success the server values overwrite the intent values, and become null if results is
        // null. A userBind that is null or non-zero checks rb_down.
        vm.mChangeDistDateDetailData.observe(this) {
            if (it.errorCode == 0) {
                val results = it.results
                mSelectTime = results?.distDueDate
                mSelectUserTime = results?.dueDate
                v.btnDate.text = mSelectTime
                v.btnUserDate.text = mSelectUserTime
                if (results?.userBind == 0) {
                    v.rbCommon.isChecked = true
                } else {
                    v.rbDown.isChecked = true
                }
            }
        }
        // The toast appears on both success and failure and receives errorCode; a successful save
        // finishes the screen first.
        vm.mUnBindData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_date -> {
                mWhichDate = 1
                val fromIntent = Intent(this, DatesActivity::class.java)
                fromIntent.putExtra("isSingle", true)
                fromIntent.putExtra("dateFrom", mSelectTime)
                mStartActivity.launch(fromIntent)
            }
            net.peldevia.bsms.R.id.btn_user_date -> {
                mWhichDate = 2
                val fromIntent = Intent(this, DatesActivity::class.java)
                fromIntent.putExtra("isSingle", true)
                fromIntent.putExtra("dateFrom", mSelectUserTime)
                mStartActivity.launch(fromIntent)
            }
            net.peldevia.bsms.R.id.btn_save -> {
                if (mSelectTime.isNullOrEmpty()) {
                    ToastUtil.showText(this, getString(R.string.customer_stories_55), 3)
                    return
                }
                // this.v is needed because the parameter v, the clicked view, hides the binding
                // property.
                val remark = this.v.etRemark.text.toString()
                // The check above returns when mSelectTime is null or empty, so the non-null
                // assertion holds here. The user date may still be null.
                vm.modifyDistributionDate(
                    mDeviceId,
                    mGpsId,
                    mSelectTime!!,
                    mSelectUserTime,
                    mUserBind,
                    remark
                )
            }
        }
    }
}
