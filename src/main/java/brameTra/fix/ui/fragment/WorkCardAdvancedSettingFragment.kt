/*
 * Shows and edits a vehicle's advanced settings: a stay-alarm time, a status switch, a sign-out
 * GPS switch, and an ACC switch with a voltage value. initData asks the view model for car details
 * using the "vkey" intent extra. Its observer copies the result into the host activity's mCarBean
 * and attaches listeners that write later edits back into that bean. The host is held in tempAc,
 * which is set in initView, so initView must run before any click or observer callback casts it.
 * The shared-preference flag "isChangedInfo3" is cleared on open, set by edits, and read by
 * isChangedInfo.
 */
package brameTra.fix.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dorrora.common.R
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.InputNumberDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.SpUtil
import brameTra.fix.ui.activity.VehicleMaintenanceActivity
import brameTra.fix.ui.activity.WorkCardEditActivity
import brameTra.fix.vm.VehicleMaintenanceVm
import net.peldevia.bsms.databinding.FragmentWorkCardAdvancedSettingBinding

class WorkCardAdvancedSettingFragment:
    BaseFragment<VehicleMaintenanceVm, FragmentWorkCardAdvancedSettingBinding>() {

    private var mVkey: String? = null
    /**
     * Host activity captured in initView; every later cast of tempAc needs it set first, otherwise
     * the lateinit access throws.
     */
    internal lateinit var tempAc: Activity
    /**
     * ACC value; it starts at 0.0 and is replaced by dialog input or the loaded carVol, and it is
     * passed to the dialog as the prefilled content.
     */
    internal var mAccVValue = 0.0
    /**
     * Decides whether tapping the image opens the input dialog or turns the switch off, and
     * whether tapping the tips text does anything at all.
     */
    internal var mAccIsOpen = false


    override fun lazyLoadData() {}

    override fun initView() {
        tempAc = requireActivity()
        //标识高级设置页面没有变化
        SpUtil.getInstance().setBooleanValue("isChangedInfo3", false)
        val baseUser = BaseUser.currentUser
        if (baseUser != null) {
            // Only user groups 2 and 3 see llDy; when currentUser is null, the visibility is left
            // as the layout declares it.
            if (baseUser.ugid != 2 && baseUser.ugid != 3) {
                v. llDy.visibility = View.GONE
            } else {
                v. llDy.visibility = View.VISIBLE
            }
        }
    }

    override fun initClick() {
        // Tapping either switch marks the page as changed; the checked-state listeners that write
        // the bean are attached later, in the observer.
        v.switchStatus.setOnClickListener {
            //标识开关的状态改变
            SpUtil.getInstance().setBooleanValue("isChangedInfo3", true)
        }
        v.switchLocation.setOnClickListener {
            //标识开关的状态改变
            SpUtil.getInstance().setBooleanValue("isChangedInfo3", true)
        }
        v.imageAccStatus.setOnClickListener {
            // When the switch is off, tapping opens the number dialog and the switch turns on only
            // after the user confirms; when it is on, tapping turns it off at once without asking.
            if (!mAccIsOpen) {
                val dialog = InputNumberDialogFragment()
                dialog.setOnSureClickListener(object : InputNumberDialogFragment.IOnSureClickListener {
                    override fun onSureClick(content: String) {
                        // The entered text is parsed as a Double, so "12.5" gives 12.5. That value
                        // is stored, shown through the format string, and copied into carVol with
                        // volSwitch 1 when the host is a VehicleMaintenanceActivity.
                        mAccVValue = content.toDouble()
                        mAccIsOpen = true
                        v.imageAccStatus.setImageResource(R.mipmap.icon_switch_on)
                        // Only a VehicleMaintenanceActivity host receives the values; any other
                        // host changes only the fragment's fields and views.
                        if (tempAc is VehicleMaintenanceActivity) {
                            (tempAc as VehicleMaintenanceActivity).mCarBean.carVol = mAccVValue
                            (tempAc as VehicleMaintenanceActivity).mCarBean.volSwitch = 1
                        }
                        v.tvAccTips.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_1108), mAccVValue)
                    }
                })
                val bundle = Bundle()
                bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_452))
                // Prefills the dialog with the current value, for example "0.0" before anything is
                // loaded or entered.
                bundle.putString("content", mAccVValue.toString())
                bundle.putString("hint", getString(com.dorrora.scene.R.string.text_8_8_17))
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "InputNumberDialogFragment")
            } else {
                v.imageAccStatus.setImageResource(R.mipmap.icon_switch_off)
                // Turning the switch off keeps mAccVValue and carVol, so the old value is
                // prefilled the next time it is turned on.
                if (tempAc is VehicleMaintenanceActivity) {
                    (tempAc as VehicleMaintenanceActivity).mCarBean.volSwitch = 0
                }
                mAccIsOpen = false
            }
        }
        v.tvAccTips.setOnClickListener {
            // The tips text opens the same dialog as the image tap, but only while the switch is
            // on.
            if (mAccIsOpen) {
                val dialog = InputNumberDialogFragment()
                dialog.setOnSureClickListener(object : InputNumberDialogFragment.IOnSureClickListener {
                    override fun onSureClick(content: String) {
                        mAccVValue = content.toDouble()
                        mAccIsOpen = true
                        v.imageAccStatus.setImageResource(R.mipmap.icon_switch_on)
                        if (tempAc is VehicleMaintenanceActivity) {
                            (tempAc as VehicleMaintenanceActivity).mCarBean.carVol = mAccVValue
                            (tempAc as VehicleMaintenanceActivity).mCarBean.volSwitch = 1
                        }
                        v.tvAccTips.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_1108), mAccVValue)
                    }
                })
                val bundle = Bundle()
                bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_452))
                bundle.putString("content", mAccVValue.toString())
                bundle.putString("hint", getString(com.dorrora.scene.R.string.text_8_8_17))
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "InputNumberDialogFragment")
            }
        }
    }

    override fun initData() {
        // 获取车辆信息
        getDetail()
        // Only emissions with errorCode 0 are handled; any other code leaves the bean and the
        // views as they are.
        vm.mCarInfoData.observe(this) {
            if (it.errorCode == 0) {
                // A null result on a WorkCardEditActivity host sets carRunType to 1 on the
                // existing bean and leaves every view untouched.
                if (it.results == null) {
                    if (tempAc is WorkCardEditActivity) {
                        (tempAc as WorkCardEditActivity).mCarBean.carRunType = 1
                    }
                } else {
                    if (tempAc is WorkCardEditActivity) {
                        (tempAc as WorkCardEditActivity).mCarBean = it.results
                        mVkey = it.results.vkey
                        // The text is set before the watcher is added, so filling in the loaded
                        // value does not set the changed flag.
                        v.etStayVal.setText(it.results.stayAlarmTime)
                        v.etStayVal.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }

                            override fun afterTextChanged(s: Editable?) {
                                // Clearing the field stores "0" rather than an empty string; any
                                // other text, such as "30", is stored unchanged.
                                if (s.toString().isEmpty()) {
                                    (tempAc as WorkCardEditActivity).mCarBean.stayAlarmTime = "0"
                                } else {
                                    (tempAc as WorkCardEditActivity).mCarBean.stayAlarmTime = s.toString()
                                }
                                SpUtil.getInstance().setBooleanValue("isChangedInfo3", true)
                            }
                        })
                        // The checked states are set before the change listeners are attached, so
                        // loading neither writes to the bean nor opens the tips dialog.
                        v.switchStatus.isChecked = it.results.status == 1
                        // A null signOutDisableGps is normalised to 0 on the bean, so the location
                        // switch starts unchecked.
                        if (it.results.signOutDisableGps == null) {
                            it.results.signOutDisableGps = 0
                        }
                        v.switchLocation.isChecked =
                            (it.results.signOutDisableGps != null && it.results.signOutDisableGps == 1)
                        v.switchStatus.setOnCheckedChangeListener { _, isChecked ->
                            (tempAc as WorkCardEditActivity).mCarBean.status = if (isChecked) 1 else 0
                        }
                        // Turning location on asks for confirmation first: confirming keeps it
                        // checked and writes 1, cancelling unchecks it and writes 0. Turning it
                        // off writes 0 directly.
                        v.switchLocation.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                val dialogFragment = TipsDialogFragment()
                                dialogFragment.setOnSureClickListener(object :
                                    TipsDialogFragment.IOnSureClickListener {
                                    override fun onSureClick(position: Int) {
                                        v.switchLocation.isChecked = true
                                        (tempAc as WorkCardEditActivity).mCarBean.signOutDisableGps = 1
                                        dialogFragment.dismiss()
                                    }
                                })
                                dialogFragment.setOnCancelClickListener(object :
                                    TipsDialogFragment.IOnCancelClickListener {
                                    override fun onCancelClick() {
                                        // Unchecking here fires this listener again with false,
                                        // and that pass takes the else branch, which also writes
                                        // 0.
                                        v.switchLocation.isChecked = false
                                        (tempAc as WorkCardEditActivity).mCarBean.signOutDisableGps = 0

                                    }
                                })
                                val bundle = Bundle()
                                bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_453))
                                dialogFragment.arguments = bundle
                                dialogFragment.show(
                                    childFragmentManager,
                                    "TipsDialogFragment"
                                )
                            } else {
                                (tempAc as WorkCardEditActivity).mCarBean.signOutDisableGps = 0
                            }
                        }
                        // The ACC image and text mirror volSwitch and carVol from the loaded car,
                        // with 1 meaning on.
                        mAccIsOpen = it.results.volSwitch == 1
                        if (mAccIsOpen) {
                            v.imageAccStatus.setImageResource(R.mipmap.icon_switch_on)
                        } else {
                            v.imageAccStatus.setImageResource(R.mipmap.icon_switch_off)
                        }
                        mAccVValue = it.results.carVol
                        v.tvAccTips.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_1108), mAccVValue)
                    }
                }
            }
        }
    }

    /**
     * 获取车辆信息
     */
    private fun getDetail() {
        // Without a non-empty "vkey" extra, no request is made and this call gives the observer
        // nothing.
        val stringExtra = activity?.intent?.getStringExtra("vkey")
        if (stringExtra.isNullOrEmpty()) return
        vm.carInfoDetail(stringExtra,false)
    }
    fun isChangedInfo(): Boolean {
        // Returns true when the switches or the stay field were touched since initView last
        // cleared the flag.
        return SpUtil.getInstance().getBooleanValue("isChangedInfo3")
    }
}
