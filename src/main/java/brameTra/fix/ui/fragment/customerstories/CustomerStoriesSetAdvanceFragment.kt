/*
 * Shows and edits one company's advanced settings, keyed by the "companyKey" extra of the host
 * activity. Each resume asks CustomerStoriesVm for the current details. The observer fills the
 * widgets and caches the values that other screens need. Each control then sends a partial update
 * through companyAdvancedSettings, with only its own argument non-null. Two switches go through
 * dialogs first: the speed switch through a confirmation and the monetary unit through a picker.
 * Results come back through LiveData observers, which show a toast and, for the speed switch, flip
 * the cached state.
 */
package brameTra.fix.ui.fragment.customerstories

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.SelectStatus5DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Status2Bean

import brameTra.fix.ui.activity.customerstories.AccountAddActivity
import brameTra.fix.ui.activity.customerstories.AccountTransferActivity
import brameTra.fix.ui.activity.customerstories.ChangeVersionActivity
import brameTra.fix.ui.activity.customerstories.CustomerStoriesContentActivity
import brameTra.fix.vm.CustomerStoriesVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentCustomerStoriesSetAdvanceBinding

class CustomerStoriesSetAdvanceFragment : BaseFragment<CustomerStoriesVm, FragmentCustomerStoriesSetAdvanceBinding>(), View.OnClickListener, SelectStatus5DialogFragment.IOnStatusClickListener{
    /**
     * Read once in initView and sent with every request and every launched activity, so every call
     * here depends on the host intent carrying it.
     */
    private var mCompanyKey: String? = null
    private var mSignLinkRelayContent: String? = null
    private var mCompanyStr: String? = null
    private var mAccountType: Int? = null
    private var mAccountTypeStr: String? = null
    private var mStatusVal: Int? = null
    private var mTrialExpirationTime: String? = null
    /**
     * Cached 0/1 state of the cb5 image switch, which has no checked state of its own; the click
     * handler uses it to choose between the enable and disable dialogs.
     */
    private var mFenceOverSpeed = 0
    /**
     * Cached unit code, 1 or another value, for the unit label and as the preselected status in
     * the unit picker.
     */
    private var monetaryUnit = 1

    override fun lazyLoadData() {

    }

    override fun initView() {
        mCompanyKey = activity?.intent?.getStringExtra("companyKey")
    }

    override fun initClick() {
        v.btnContent.setOnClickListener(this)
        v.btnSaveTitle.setOnClickListener(this)
        v.btnSaveTime.setOnClickListener(this)
        v.btnChangeVersion.setOnClickListener(this)
        v.btnAccountTransfer.setOnClickListener(this)
        v.btnAccountAdd.setOnClickListener(this)
        v.cb5.setOnClickListener(this)
        v.btnUnit.setOnClickListener(this)
        // Each checkbox listener sends the checkbox's new state as 1 or 0 in its own positional
        // slot and leaves the rest null, so one click updates one setting.
        v.cb1.setOnClickListener {
            vm.companyAdvancedSettings(mCompanyKey, if (v.cb1.isChecked) 1 else 0, null, null, null, null,null, null)
        }

        v.cb2.setOnClickListener {
            vm.companyAdvancedSettings(mCompanyKey, null, null, if (v.cb2.isChecked) 1 else 0, null, null, null, null)
        }

        v.cb3.setOnClickListener {
            vm.companyAdvancedSettings(mCompanyKey, null, null, null, if (v.cb3.isChecked) 1 else 0, null, null, null)
        }

        v.cb4.setOnClickListener {
            vm.companyAdvancedSettings(mCompanyKey, null, null, null, null, if (v.cb4.isChecked) 1 else 0, null, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the cached values after the user returns from the
        // activities launched in onClick.
        vm.companyAdvancedSettingsDetails(mCompanyKey, false)
    }

    override fun initData() {
        vm.mCompanyAdvanceDetailData.observe(this) {
            if (it.errorCode == 0) {
                // A successful response with null results changes nothing on screen.
                it.results?.let { bean ->
                    v.cb1.isChecked = bean.isSignLinkRelay == 1
                    mSignLinkRelayContent = bean.signLinkRelayContent
                    mCompanyStr = bean.company
                    v.cb3.isChecked = bean.isMultiStyle == 1
                    v.cb4.isChecked = bean.autoCloseDevice == 1
                    v.etRemarkTitle.setText(bean.carRemarkTitle)
                    mAccountType = bean.accountType
                    mAccountTypeStr = bean.accountTypeStr
                    mStatusVal = bean.status
                    mTrialExpirationTime = bean.trialExpirationTime
                    mFenceOverSpeed = bean.fenceOverSpeed
                    // The icon is set from the server value here, and after that it changes only
                    // through the toggle in the mCompanyAdvancedSettingsData observer.
                    if (mFenceOverSpeed == 1) {
                        v.cb5.setImageResource(com.dorrora.common.R.mipmap.icon_switch_on)
                    } else {
                        v.cb5.setImageResource(com.dorrora.common.R.mipmap.icon_switch_off)
                    }
                    monetaryUnit = bean.monetaryUnit
                    // Unit code 1 shows text_9_10_0_10 and any other code shows text_9_10_0_11.
                    if (monetaryUnit == 1) {
                        v.btnUnit.text = getString(com.dorrora.scene.R.string.text_9_10_0_10)
                    } else {
                        v.btnUnit.text = getString(com.dorrora.scene.R.string.text_9_10_0_11)
                    }
                }
            } else {
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }

        vm.mSwitchData.observe(this) {
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        }

        vm.mCompanyAdvancedSettingsData.observe(this) {
            if (it.errorCode == 0) {
                // On success the state is inverted, not set from the request. Example: state 0,
                // the user confirms enabling, the call sends 1, success flips 0 to 1 and the "on"
                // icon appears. If a second response were delivered without a new confirmed
                // request, it would flip the state back.
                mFenceOverSpeed = if (mFenceOverSpeed == 0) 1 else 0
                if (mFenceOverSpeed == 1) {
                    v.cb5.setImageResource(com.dorrora.common.R.mipmap.icon_switch_on)
                } else {
                    v.cb5.setImageResource(com.dorrora.common.R.mipmap.icon_switch_off)
                }
            }
            // The toast is shown for both success and error codes.
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        }

        vm.mCompanyAdvancedSettingsUnitData.observe(this) {
            ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
        }
    }

    /**
     * The parameter v shadows the binding property v, so the branches below reach the layout
     * through this.v.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_content -> {
                val intent = Intent(requireContext(), CustomerStoriesContentActivity::class.java)
                intent.putExtra("signLinkRelayContent", mSignLinkRelayContent)
                intent.putExtra("companyKey", mCompanyKey)
                startActivity(intent)
            }

            R.id.btn_save_title -> {
                val content = this.v.etRemarkTitle.text.toString()
                // An empty title is blocked before any request; the toast shows
                // customer_stories_14.
                if (content.isEmpty()) {
                    ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.customer_stories_14), 3)
                    return
                }
                vm.companyAdvancedSettings(mCompanyKey, null, null, null, null, null, content, null)
            }

            R.id.btn_save_time -> {
                val time = this.v.etTime.text.toString()
                if (time.isEmpty()) {
                    ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.customer_stories_16), 3)
                    return
                }
                // The time is sent as the raw text of the field, in the eighth positional slot.
                vm.companyAdvancedSettings(mCompanyKey, null, null, null, null, null, null, time)
            }

            R.id.btn_change_version -> {
                val intent = Intent(requireContext(), ChangeVersionActivity::class.java)
                intent.putExtra("companyKey", mCompanyKey)
                intent.putExtra("company", mCompanyStr)
                intent.putExtra("accountType", mAccountType)
                intent.putExtra("accountTypeStr", mAccountTypeStr)
                intent.putExtra("status", mStatusVal)
                // The extra is left out when the time is null or empty, so the receiving activity
                // sees no "trialExpirationTime" key at all.
                if (!mTrialExpirationTime.isNullOrEmpty()) {
                    intent.putExtra("trialExpirationTime", mTrialExpirationTime)
                }
                startActivity(intent)
            }

            R.id.btn_account_transfer -> {
                val intent = Intent(requireContext(), AccountTransferActivity::class.java)
                intent.putExtra("companyKey", mCompanyKey)
                startActivity(intent)
            }

            R.id.btn_account_add -> {
                val intent = Intent(requireContext(), AccountAddActivity::class.java)
                intent.putExtra("companyKey", mCompanyKey)
                startActivity(intent)
            }

            // The request is sent only from the dialog's confirm callback; cancelling leaves both
            // the server and mFenceOverSpeed unchanged.
            R.id.cb_5 -> {
                //线路超速
                if (mFenceOverSpeed == 0) {// 开启
                    val dialogFragment = TipsDialogFragment()
                    dialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            //打开
                            vm.companyAdvancedSettings(mCompanyKey, 1)
                        }
                    })
                    val args = Bundle()
                    args.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_456))
                    dialogFragment.arguments = args
                    dialogFragment.show(childFragmentManager, "TipsDialogFragment")
                } else {//关闭
                    val dialogFragment = TipsDialogFragment()
                    dialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            //关闭
                            vm.companyAdvancedSettings(mCompanyKey, 0)
                        }
                    })
                    val args = Bundle()
                    args.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_457))
                    dialogFragment.arguments = args
                    dialogFragment.show(childFragmentManager, "TipsDialogFragment")
                }
            }

            R.id.btn_unit -> {
                val dialogFragment = SelectStatus5DialogFragment()
                val args = Bundle()
                // The picker gets page id 6 and the current unit so it can mark the unit that is
                // selected now.
                args.putInt("isPage", 6)
                args.putInt("status", monetaryUnit)
                dialogFragment.arguments = args
                dialogFragment.setOnStatusClickListener(this)
                dialogFragment.show(childFragmentManager, "SelectStatus5DialogFragment")
            }
        }
    }

    /**
     * Called by the unit picker when the user chooses an entry.
     */
    override fun onStatusClick(bean: Status2Bean) {
        // The cached unit and the label change before the server answers and are not rolled back
        // on failure; the result shows only as the toast from mCompanyAdvancedSettingsUnitData,
        // and the next resume reloads the server value.
        monetaryUnit = bean.status
        v.btnUnit.text = bean.statusName
        vm.companyAdvancedSettingsUnit(mCompanyKey, monetaryUnit)
    }

}
