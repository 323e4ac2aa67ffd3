/*
 * Edits a company's account type, status and, for status 3 only, a trial expiration date, then
 * submits them through companyChangeVersion. initView seeds all state from intent extras and shows
 * the date row only when the incoming status is 3. The account type is updated by onStatusClick
 * from the version dialog, the status by an anonymous listener on the status dialog, and the date
 * by the DatesActivity result callback. Save checks these in order (account type, then status,
 * then date for status 3) before calling the view model. The mSwitchData observer closes the
 * screen when errorCode is 0 and shows the result message either way.
 */
package brameTra.fix.ui.activity.customerstories

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.CustomerStatusDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.model.Status4Bean

import brameTra.fix.dialog.SelectVersionApiDialogFragment
import brameTra.fix.vm.CustomerStoriesVm
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityChangeVersionBinding

class ChangeVersionActivity : BaseActivity<CustomerStoriesVm, ActivityChangeVersionBinding>(),
    View.OnClickListener, SelectVersionApiDialogFragment.IOnStatusClickListener {
    private var mCompanyKey: String? = null
    /**
     * Holds -1 when the extra is missing, and save treats -1 the same as null, i.e. no version
     * chosen.
     */
    private var mAccountType: Int? = null
    /**
     * The -2 default applies when the extra is missing, so this field is never null after
     * initView. A value of -2 falls to the else branch below and shows empty text.
     */
    private var mStatus: Int? = null
    /**
     * Read from the intent only when the initial status is 3. Otherwise it is set only by the date
     * picker result.
     */
    private var mSelectDateStr: String? = null
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.customer_stories_17))
        mCompanyKey = intent.getStringExtra("companyKey")
        val company = intent.getStringExtra("company")
        mAccountType = intent.getIntExtra("accountType", -1)
        mStatus = intent.getIntExtra("status", -2)
        v.btnVersion.text = intent.getStringExtra("accountTypeStr")
        v.tvCompanyName.text = company
        // For example, a status of 3 shows the customer_stories_21 text, and the check below then
        // reveals the date row. Statuses -1 and 2 use literal text, not resources.
        var statusStr = when(mStatus){
            1->{
                getString(com.dorrora.carapply.R.string.car_apply_36)
            }
            0->{
                getString(com.dorrora.carapply.R.string.car_apply_37)
            }
            -1->{
                "已注销"
            }
            2->{
                "冻结中"
            }
            3->{
                getString(com.dorrora.scene.R.string.customer_stories_21)
            }
            else ->""
        }
        v.tvStatus.text = statusStr
        // The same status-3 visibility rule is applied again in the status dialog listener, so the
        // date row follows later status changes.
        if (mStatus != null && mStatus==3) {
            mSelectDateStr = intent.getStringExtra("trialExpirationTime")
            v.llTime.visibility = View.VISIBLE
            v.line.visibility = View.VISIBLE
            v.btnTime.text = mSelectDateStr
        }else{
            v.llTime.visibility = View.GONE
            v.line.visibility = View.GONE
        }
    }

    override fun initClick() {
        v.btnVersion.setOnClickListener(this)
        v.btnTime.setOnClickListener(this)
        v.tvStatus.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        vm.mSwitchData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this@ChangeVersionActivity, it.errorStr, it.errorCode)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_version -> {
                SelectVersionApiDialogFragment().apply {
                    setOnStatusClickListener(this@ChangeVersionActivity)
                }.show(supportFragmentManager, "SelectVersionApiDialogFragment")
            }
            R.id.tv_status -> {
                CustomerStatusDialogFragment().apply {
                    setOnStatusClickListener(object : CustomerStatusDialogFragment.IOnStatusClickListener {
                        override fun onStatusClick(bean: Status4Bean) {
                            mStatus = bean.status
                            // Qualified because onClick's parameter v shadows the activity's
                            // binding property v.
                            this@ChangeVersionActivity.v.tvStatus.text = bean.statusStr
                            if (mStatus != null && mStatus == 3) {
                                this@ChangeVersionActivity.v.llTime.visibility = View.VISIBLE
                                this@ChangeVersionActivity.v.line.visibility = View.VISIBLE
                            } else {
                                this@ChangeVersionActivity.v.llTime.visibility = View.GONE
                                this@ChangeVersionActivity.v.line.visibility = View.GONE
                            }
                        }
                    })
                    // The current status is passed under "status" only when it is non-null.
                    arguments = Bundle().apply {
                        if (mStatus != null) {
                            putInt("status", mStatus!!)
                        }
                    }
                }.show(supportFragmentManager, "CustomerStatusDialogFragment")
            }
            R.id.btn_save -> {
                if (mAccountType == null||mAccountType==-1) {
                    ToastUtil.showText(this@ChangeVersionActivity, getString(com.dorrora.scene.R.string.customer_stories_20), 3)
                    return
                }
                if (mStatus==null ) {
                    ToastUtil.showText(this@ChangeVersionActivity, getString(com.dorrora.carapply.R.string.selection_status), 3)
                    return
                }
                // For example, switching to status 3 without ever picking a date stops here.
                if (mStatus == 3 && mSelectDateStr == null) {
                    ToastUtil.showText(this@ChangeVersionActivity, getString(com.dorrora.scene.R.string.customer_stories_58), 3)
                    return
                }
                // The date is sent only for status 3. For other statuses null is sent, even if a
                // date was picked earlier.
                vm.companyChangeVersion(mCompanyKey, mAccountType!!,mStatus!!,if (mStatus==3) mSelectDateStr else null)
            }
            com.dorrora.scene.R.id.btn_time -> {
                val intent = Intent(this, DatesActivity::class.java)
                // Requests a single date and pre-fills it with the current selection.
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", mSelectDateStr)
                mStartActivity.launch(intent)
            }
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity reaches STARTED.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK replaces the date, so a cancel keeps the previous one. The new
                // value is null if the result lacks dateFrom.
                mSelectDateStr = data?.getStringExtra("dateFrom")
                v.btnTime.text = mSelectDateStr
            }
        }

    /**
     * Callback from the version dialog. The bean's status becomes the account type checked at
     * save.
     */
    override fun onStatusClick(bean: Status2Bean) {
        mAccountType = bean.status
        v.btnVersion.text = bean.statusName
    }
}
