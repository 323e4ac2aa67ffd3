/*
 * Lets the user pick a person for the company whose key arrives in the intent, then submits that
 * choice through the view model and closes on success. initView reads companyKey, and the select
 * button hands it to a person dialog. The dialog calls back into onUserClick, which stores the
 * chosen userKey and shows the name. Save refuses to proceed until a key is set, then calls
 * companyUpdate. The mSwitchData observer finishes the screen when errorCode is 0 and shows the
 * result message either way.
 */
package brameTra.fix.ui.activity.customerstories

import android.os.Bundle
import android.view.View

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectPersonDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectUserBean

import brameTra.fix.vm.CustomerStoriesVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityAccountTransferBinding

class AccountTransferActivity : BaseActivity<CustomerStoriesVm, ActivityAccountTransferBinding>(),
    View.OnClickListener, SelectPersonDialogFragment.IOnUserClickListener {
    /**
     * Set only by onUserClick. It stays null until a person is picked, and becomes null again if
     * the dialog reports no person, which blocks save.
     */
    private var mUserKey: String? = null
    private var mCompanyKey: String? = null
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.transfer_master_account_number))
        mCompanyKey = intent.getStringExtra("companyKey")
    }

    override fun initClick() {
        v.btnSelectPerson.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        vm.mSwitchData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            // Runs for every result, so the message also appears after a successful finish().
            ToastUtil.showTextApi(this@AccountTransferActivity, it.errorStr, it.errorCode)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_select_person -> {
                SelectPersonDialogFragment().apply {
                    setOnUserClickListener(this@AccountTransferActivity)
                    arguments = Bundle().apply {
                        putString("companyKey", mCompanyKey)
                    }
                }.show(supportFragmentManager, "SelectPersonDialogFragment")
            }
            R.id.btn_save -> {
                if (mUserKey.isNullOrEmpty()) {
                    ToastUtil.showText(this@AccountTransferActivity, getString(com.dorrora.scene.R.string.select_employees), 3)
                    return
                }
                // The !! cannot fail because the empty check above already returned on null.
                // mCompanyKey is passed as read from the intent and may be null.
                vm.companyUpdate(mCompanyKey, mUserKey!!)
            }
        }
    }

    override fun onUserClick(bean: SelectUserBean.SubList?) {
        if (bean != null) {
            v.btnSelectPerson.text = bean.userName
            mUserKey = bean.userKey
        } else {
            v.btnSelectPerson.text = ""
            mUserKey = null
        }
    }
}
