/*
 * Shows one vehicle's advanced settings and writes each edit straight into the host activity's
 * mCarBean, so the host holds the edited record. getDetail asks the view model for the record
 * keyed by the host intent's "vkey". The mCarInfoData observer then replaces the host bean, fills
 * the fields and only afterwards attaches the watchers and checked listeners that copy later edits
 * back. Dialogs for install position, relay password, ACC value and check projects also update the
 * bean and local mirrors such as mPwd and mCheckIds. Many edit paths set the stored boolean
 * "isChangedInfo3", which initView clears and isChangedInfo reads. tempAc must be set in initView
 * before any of these callbacks run.
 */
package brameTra.fix.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.InputNumberDialogFragment
import com.dorrora.common.dialog.PwdInputDialogFragment
import com.dorrora.common.dialog.PwdInputOrFingerDialogFragment
import com.dorrora.common.dialog.SelectProject3DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CheckProjectBean
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.StringUtil
import brameTra.carManger.util.CarInstallPositionList
import brameTra.carManger.view.SensorVideoSettingActivity
import brameTra.fix.ui.activity.VehicleMaintenanceActivity
import brameTra.fix.ui.activity.VehicleOilLogActivity
import brameTra.fix.vm.VehicleMaintenanceVm
import brameTra.model.SelectKv
import brameTra.utils.CarIcon
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import brameTra.widget.model.CustomGridModel
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentVehicleAdvancedSettingBinding

/**
 * Acts as its own click listener for the views wired in initClick. It is also the listener for the
 * password input dialog and the project selection dialog, whose callbacks are onCancel,
 * onSureClick and onProjectClick at the end of the class.
 */
class VehicleAdvancedSettingFragment : BaseFragment<VehicleMaintenanceVm, FragmentVehicleAdvancedSettingBinding>(),
    View.OnClickListener, PwdInputDialogFragment.ActionListener, SelectProject3DialogFragment.IOnProjectClickListener {

    /**
     * Host activity captured in initView; the callbacks cast it to VehicleMaintenanceActivity to
     * reach its mCarBean.
     */
    lateinit var tempAc:Activity
    /**
     * Icon models loaded from CarIcon in initData.
     */
    private var mCarList: MutableList<CustomGridModel> = ArrayList()
    /**
     * Filled in initData with two entries: id 1 holds the mileage label and id 2 the ACC duration
     * label.
     */
    private var mItemList: MutableList<SelectKv> = arrayListOf()
    /**
     * Choices for the install position list dialog; the chosen entry's id goes to
     * mCarBean.installPosition and its value to the label.
     */
    private var installItemList: MutableList<SelectKv> = arrayListOf()
    private var mOverSpeedDef:String?=null
    /**
     * Loaded from the record's stayAlarmTime and shown in etStayVal.
     */
    private var mStayDef:String?=null
    /**
     * Set from the record's targetFuelConsume when it loads.
     */
    var mZbyhVal:Double?=null
    /**
     * Relay password as last loaded or entered; tvPwd shows it only while cbPwd is checked and
     * shows a mask otherwise.
     */
    private var mPwd:String?=null
    /**
     * Relay mode: 1 shows the password row and the relay label, and any other value hides the row.
     * It is passed to the password dialog as "isPwd".
     */
    private var mPwdInt=0
    /**
     * Fingerprint flag returned by the password dialog, reset to 0 on cancel and copied to
     * mCarBean.isFingerprint.
     */
    private var mFingerInt:Int?=null
    /**
     * Comma-separated ids of the selected check projects, e.g. "3,7,9". Its piece count drives the
     * tvHaveAdd text, and it is handed to the project dialog as "checkIds".
     */
    private var mCheckIds:String?=null
    /**
     * The loaded record's vkey, passed to the project dialog.
     */
    private var mVkey:String?=null
    private var mCarNum:String?=null
    /**
     * ACC value. It starts at 0.0 and prefills the number dialog, so the first dialog opens with
     * "0.0".
     */
    var mAccVValue=0.0
    /**
     * Whether ACC is on. It decides whether a tap on imageAccStatus opens the input dialog (off)
     * or turns ACC off (on), and whether a tap on tvAccTips does anything at all.
     */
    var mAccIsOpen=false

    /**
     * Captures the host activity and clears "isChangedInfo3", so isChangedInfo reports false until
     * something on this screen raises the flag again. Account type 13 swaps the status label text.
     */
    override fun initView() {
        tempAc = requireActivity()

        // false表示没操作
        SpUtil.getInstance().setBooleanValue("isChangedInfo3",false)

        if (BaseUser.currentUser.accountType==13){
            v.tvStatusTips.setText("船只状态")
        }

        BaseUser.currentUser?.apply {
            // llDy is shown only for ugid 2 or 3; any other value hides it.
            if (ugid == 2 || ugid == 3) {
                v.llDy.visibility = View.VISIBLE
            } else {
                v.llDy.visibility = View.GONE
            }
        }

    }


    /**
     * The two switches' click listeners only raise the changed flag. Their checked state reaches
     * the bean through listeners that initData attaches after the record loads. A click listener
     * fires on taps and not on setChecked, so loading a record does not raise the flag through
     * them.
     */
    override fun initClick() {
        v.tvInstallPosition.setOnClickListener(this)
        v.btnLog.setOnClickListener(this)
        v.tvHaveAdd.setOnClickListener(this)
        v.switchStatus.setOnClickListener{
            SpUtil.getInstance().setBooleanValue("isChangedInfo3",true)
        }

        v.switchLocation.setOnClickListener{
            SpUtil.getInstance().setBooleanValue("isChangedInfo3",true)
        }
        v.tvCardSet.setOnClickListener(this)
        v.flPwd.setOnClickListener(this)
        // Switches tvPwd between the plain password and the mask without changing mPwd.
        v.cbPwd.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                v.tvPwd.setText(mPwd)
            }else{
                v.tvPwd.setText("******")
            }
        }
        v.imageAccStatus.setOnClickListener (this)
        // Tapping the ACC text edits the value only while ACC is on; when ACC is off the tap does
        // nothing, and turning it on goes through imageAccStatus.
        v.tvAccTips.setOnClickListener {
            if (mAccIsOpen){
                var fragment = InputNumberDialogFragment()
                fragment.setOnSureClickListener(object : InputNumberDialogFragment.IOnSureClickListener{
                    override fun onSureClick(content: String) {
                        mAccVValue = content.toDouble()
                        mAccIsOpen=true
                        v.imageAccStatus.setImageResource(com.dorrora.common.R.mipmap.icon_switch_on)
                        if (tempAc is VehicleMaintenanceActivity) {
                            (tempAc as VehicleMaintenanceActivity).mCarBean.carVol = mAccVValue
                            (tempAc as VehicleMaintenanceActivity).mCarBean.volSwitch =1
                        }
                        v.tvAccTips.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_1108),mAccVValue)
                    }
                })
                // Passes the current value as "content", together with the tip and hint strings.
                val bundle = Bundle()
                bundle.putString("tips",getString(com.dorrora.scene.R.string.text_9_0_0_452))
                bundle.putString("content",mAccVValue.toString())
                bundle.putString("hint",getString(com.dorrora.scene.R.string.text_8_8_17))
                fragment.arguments = bundle
                fragment.show(childFragmentManager, "InputNumberDialogFragment")
            }
        }
    }

    /**
     * Builds the local lists, requests the record and observes the reply. Only a reply with
     * errorCode 0 is handled. A null result without an error only sets carRunType to 1 on the
     * existing host bean and leaves the views as they are.
     */
    override fun initData() {
        mCarList = CarIcon.getCarIconModel(requireContext())
        installItemList = CarInstallPositionList.getList(requireContext())

        val kv1 = SelectKv()
        kv1.id = 1
        kv1.value = getString(com.dorrora.scene.R.string.mileage)

        mItemList.add(kv1)
        val kv2 = SelectKv()
        kv2.id = 2
        kv2.value = getString(com.dorrora.scene.R.string.ACC_duration)
        mItemList.add(kv2)

        // Sends no request when the host intent has no "vkey", so the observer below gets no reply
        // from this call.
        getDetail()

        vm.mCarInfoData.observe(this) {
            if (it.errorCode==0){
                val detail = it.results

                if (detail==null){
                    if (tempAc is VehicleMaintenanceActivity) {
                        (tempAc as VehicleMaintenanceActivity).mCarBean.carRunType = 1
                    }
                }else{
                    // The loaded record replaces the host's bean, so every later edit on this
                    // screen changes that object.
                    if (tempAc is VehicleMaintenanceActivity) {
                        (tempAc as VehicleMaintenanceActivity).mCarBean = detail
                        mVkey =  detail.vkey
                        mCheckIds = detail.checkIds
                        // An empty or missing id list leaves tvHaveAdd with its layout text.
                        // Otherwise the number of comma pieces is shown; for example, "3,7,9"
                        // gives 3.
                        if (mCheckIds.isNullOrEmpty()){

                        }else{
                            var checkArr =  mCheckIds?.split(",")
                            v.tvHaveAdd.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_739),checkArr?.size)
                        }

                        mCarNum =  detail.carNum
                        mOverSpeedDef = detail.overspeed
                        // The fields are filled before their watchers are attached below, so these
                        // setText calls do not reach those watchers.
                        v.etCarOverspeed.setText(mOverSpeedDef)

                        mStayDef = detail.stayAlarmTime
                        v.etStayVal.setText(mStayDef)

                        v.etTired.setText(detail.fatdrivingRemindValue.toString())

                        // carRunType 1 picks one indicator label; any other value shows a second
                        // label with "(L/h)" appended.
                        if (detail.carRunType == 1) {
                            v.tvIndicatorTips.text = getString(com.dorrora.common.R.string.text_8_7_1)
                        } else {
                            v.tvIndicatorTips.text = StringUtil.contact( getString(com.dorrora.carapply.R.string.text_8_7_35), "(L/h)")
                        }

                        mZbyhVal = detail.targetFuelConsume
                        // Numbers are shown with toString; for example, targetFuelConsume 8.0
                        // shows "8.0" and gasLitre 60 shows "60".
                        v.etIndicator.setText(detail.targetFuelConsume.toString())
                        v.etMaxTank.setText(detail.gasLitre.toString())

                        v.etCarOverspeed.addTextChangedListener(object :TextWatcher{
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

                            // An emptied field stores the string "0" rather than an empty one. Any
                            // other text is stored as typed, and each change raises the flag.
                            override fun afterTextChanged(s: Editable?) {
                                if (s.toString().isEmpty()){
                                    (tempAc as VehicleMaintenanceActivity).mCarBean.overspeed ="0"
                                }else{
                                    (tempAc as VehicleMaintenanceActivity).mCarBean.overspeed =s.toString()
                                }
                                SpUtil.getInstance().setBooleanValue("isChangedInfo3", true)
                            }
                        })

                        v.etStayVal.addTextChangedListener(object :TextWatcher{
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

                            // Same rule for the stay alarm time: empty text stores "0", anything
                            // else is kept as typed.
                            override fun afterTextChanged(s: Editable?) {
                                if (s.toString().isEmpty()){
                                    (tempAc as VehicleMaintenanceActivity).mCarBean.stayAlarmTime ="0"
                                }else{
                                    (tempAc as VehicleMaintenanceActivity).mCarBean.stayAlarmTime =s.toString()
                                }
                                SpUtil.getInstance().setBooleanValue("isChangedInfo3",true)
                            }
                        })



                        // The integer fields are restricted to the integer keypad because their
                        // watchers use Integer.parseInt.
                        v.etTired.setInputType(InputType.TYPE_CLASS_NUMBER)
                        v.etTired.addTextChangedListener(object :TextWatcher{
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

                            // An empty field stores 0. Otherwise the text is parsed as an Int, and
                            // the integer keypad set above limits what can be typed.
                            override fun afterTextChanged(s: Editable?) {
                                if(s.toString().isEmpty()){
                                    (tempAc as VehicleMaintenanceActivity).mCarBean.fatdrivingRemindValue =0
                                }else{
                                    (tempAc as VehicleMaintenanceActivity).mCarBean.fatdrivingRemindValue =Integer.parseInt( s.toString())
                                }
                                SpUtil.getInstance().setBooleanValue("isChangedInfo3",true)
                            }
                        })

                        v.etIndicator.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                        v.etIndicator.addTextChangedListener(object :TextWatcher{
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
                                if(s.toString().isEmpty()){
                                    (tempAc as VehicleMaintenanceActivity).mCarBean.targetFuelConsume =0.0
                                }else{
                                    (tempAc as VehicleMaintenanceActivity).mCarBean.targetFuelConsume =s.toString().toDoubleOrNull() ?: 0.0
                                }
                                SpUtil.getInstance().setBooleanValue("isChangedInfo3",true)
                            }
                        })


                        // Whole litres only; an empty field stores 0 in gasLitre and any other
                        // text is parsed as an Int.
                        v.etMaxTank.setInputType(InputType.TYPE_CLASS_NUMBER)
                        v.etMaxTank.addTextChangedListener(object :TextWatcher{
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
                                if(s.toString().isEmpty()){
                                    (tempAc as VehicleMaintenanceActivity).mCarBean.gasLitre =0
                                }else{
                                    (tempAc as VehicleMaintenanceActivity).mCarBean.gasLitre =Integer.parseInt( s.toString())
                                }
                                SpUtil.getInstance().setBooleanValue("isChangedInfo3",true)
                            }
                        })

                        // Status 1 checks the switch and any other value unchecks it; the listener
                        // attached next maps the checked state back to 1 or 0.
                        v.switchStatus.setChecked(detail.status == 1)

                        // Resolves the stored installPosition id to a display name through
                        // CarInstallPositionList.
                        v.tvInstallPosition.setText(CarInstallPositionList.getName( detail.installPosition,requireContext()))

                        // a missing value counts as "off"
                        detail.signOutDisableGps?:let{
                            detail.signOutDisableGps =0
                        }
                        // The switch is checked only when the value is 1.
                        v.switchLocation.setChecked(detail.signOutDisableGps == 1)
                        // Writes status to the bean on every checked change, including changes
                        // made by later setChecked calls.
                        v.switchStatus.setOnCheckedChangeListener(object :
                            CompoundButton.OnCheckedChangeListener {
                            override fun onCheckedChanged(
                                buttonView: CompoundButton?,
                                isChecked: Boolean
                            ) {
                                (tempAc as VehicleMaintenanceActivity).mCarBean.status =if (isChecked) 1 else 0
                            }

                        })



                        // The relay row is shown only when the company flag in extraInfo is 1. In
                        // that case mPwdInt and mPwd are loaded from the record, and the password
                        // row shows only when isSignLinkRelay is 1.
                        if (it.extraInfo.companyIsSignLinkRelay ==1){
                            v.llCard.visibility =View.VISIBLE
                            mPwdInt = detail.isSignLinkRelay
                            if (detail.isSignLinkRelay ==1){
                                v.tvCardSet.text = "继电器"
                                v.flPwd.visibility =View.VISIBLE
                            }else{
                                v.flPwd.visibility =View.GONE
                            }
                            mPwd = detail.relayPassword

                            if(v.cbPwd.isChecked){
                                v.tvPwd.text =mPwd
                            }else{
                                v.tvPwd.text ="******"
                            }

                        }else{
                            v.llCard.visibility =View.GONE
                        }

                        v.switchLocation.setOnCheckedChangeListener(object :
                            CompoundButton.OnCheckedChangeListener {
                            override fun onCheckedChanged(
                                buttonView: CompoundButton?,
                                isChecked: Boolean
                            ) {
                                // Turning the switch on asks for confirmation first. Sure checks
                                // the switch again and stores 1. Cancel unchecks it, which runs
                                // this listener again with false and stores 0. Turning it off
                                // stores 0 directly.
                                if (isChecked){
                                    var fragment = TipsDialogFragment()
                                    fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener{
                                        override fun onSureClick(position: Int) {
                                            v.switchLocation.setChecked(true)
                                            (tempAc as VehicleMaintenanceActivity).mCarBean.signOutDisableGps =1
                                            fragment.dismiss()
                                        }
                                    })
                                    fragment.setOnCancelClickListener(object : TipsDialogFragment.IOnCancelClickListener{
                                        override fun onCancelClick() {
                                            v.switchLocation.setChecked(false)
                                            (tempAc as VehicleMaintenanceActivity).mCarBean.signOutDisableGps =0
                                        }
                                    })

                                    var bundle = Bundle()
                                    bundle.putString("tips",getString(com.dorrora.scene.R.string.text_9_0_0_453))
                                    fragment.arguments = bundle
                                    fragment.show(childFragmentManager, "TipsDialogFragment")
                                }else{
                                    (tempAc as VehicleMaintenanceActivity).mCarBean.signOutDisableGps =0
                                }
                            }
                        })

                        // ACC counts as on only when volSwitch is 1. The icon and mAccIsOpen
                        // follow that, and the tip shows carVol formatted.
                        mAccIsOpen = detail.volSwitch==1


                        if (mAccIsOpen){
                            v.imageAccStatus.setImageResource(com.dorrora.common.R.mipmap.icon_switch_on)
                        }else{
                            v.imageAccStatus.setImageResource(com.dorrora.common.R.mipmap.icon_switch_off)
                        }


                        mAccVValue = detail.carVol
                        v.tvAccTips.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_1108),mAccVValue)
                    }
                }
            }
        }
    }

    override fun lazyLoadData() {

    }

    /**
     * Dispatches taps by view id; ids not listed here do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_install_position -> {
                // Picking an entry copies its id to installPosition, shows its value and raises
                // the flag. Confirm and cancel do nothing more.
                CustomListDialog(
                    requireContext(),
                    getString(com.dorrora.scene.R.string.select_installation_location),
                    installItemList,
                    object : ICustomDialog {
                        override fun setModel(selectKvModel: SelectKv) {
                            if (tempAc is VehicleMaintenanceActivity) {
                                (tempAc as VehicleMaintenanceActivity).mCarBean.installPosition = selectKvModel.id
                            }
                            v.tvInstallPosition.text = selectKvModel.value
                            SpUtil.getInstance().setBooleanValue("isChangedInfo3",true)
                        }
                        override fun clickConfirmed(selectStr:String){
                        }
                        override fun setCancel() {

                        }
                    }).show()
            }

            // Opens the oil log screen for the host bean's vkey.
            R.id.btn_log -> {
                val containIntent = Intent(requireContext(), VehicleOilLogActivity::class.java)
                containIntent.putExtra("vkey", (tempAc as VehicleMaintenanceActivity).mCarBean.vkey)
                startActivity(containIntent)
            }

            // The relay row and its label both open the password-or-fingerprint dialog, prefilled
            // with the current mode and password.
            R.id.fl_pwd,R.id.tv_card_set->{
                var fragment = PwdInputOrFingerDialogFragment()
                val bundle =Bundle()
                bundle.putInt("isPwd",mPwdInt)
                bundle.putString("pwd",mPwd)
                fragment.arguments =bundle
                fragment.setOnActionListener(object :PwdInputOrFingerDialogFragment.ActionListener{
                    // Sure raises the flag and copies the password, mode and fingerprint flag to
                    // the local fields and to the bean. Mode 1 shows the password row and the
                    // relay label; any other mode hides the row.
                    override fun onSureClick(pwd: String, isFinger: Int?, isPwd: Int) {
                        SpUtil.getInstance().setBooleanValue("isChangedInfo3",true)
                        mFingerInt = isFinger
                        mPwdInt = isPwd
                        mPwd = pwd
                        (tempAc as VehicleMaintenanceActivity).mCarBean.relayPassword = pwd
                        (tempAc as VehicleMaintenanceActivity).mCarBean.isSignLinkRelay = mPwdInt
                        (tempAc as VehicleMaintenanceActivity).mCarBean.isFingerprint = mFingerInt
                        if (mPwdInt==1){
                            v.flPwd.visibility =View.VISIBLE
                            v.tvCardSet.text = "继电器"
                            if(v.cbPwd.isChecked){
                                v.tvPwd.text =mPwd
                            }else{
                                v.tvPwd.text ="******"
                            }
                        }else{
                            v.flPwd.visibility =View.GONE
                        }
                    }

                    // Cancel clears the relay settings: mode and fingerprint go to 0, the password
                    // to null, the label is emptied and the row is hidden.
                    override fun onCancel() {
                        mFingerInt = 0
                        mPwdInt = 0
                        mPwd = null
                        v.tvCardSet.text = ""
                        (tempAc as VehicleMaintenanceActivity).mCarBean.relayPassword = mPwd
                        (tempAc as VehicleMaintenanceActivity).mCarBean.isSignLinkRelay = mPwdInt
                        (tempAc as VehicleMaintenanceActivity).mCarBean.isFingerprint = mFingerInt
                        v.flPwd.visibility =View.GONE
                    }
                })
                fragment.show(childFragmentManager, "PwdInputOrFingerDialogFragment")
            }

            R.id.image_acc_status->{
                // When ACC is off, the dialog turns it on only after sure, so dismissing the
                // dialog leaves it off. When ACC is on, the tap turns it off at once with
                // volSwitch 0 and keeps carVol and mAccVValue, so the next turn-on prefills the
                // old value.
                if (!mAccIsOpen){
                    var fragment = InputNumberDialogFragment()
                    fragment.setOnSureClickListener(object : InputNumberDialogFragment.IOnSureClickListener{
                        override fun onSureClick(content: String) {
                            mAccVValue = content.toDouble()
                            mAccIsOpen=true
                            v.imageAccStatus.setImageResource(com.dorrora.common.R.mipmap.icon_switch_on)

                            if (tempAc is VehicleMaintenanceActivity) {
                                (tempAc as VehicleMaintenanceActivity).mCarBean.carVol =mAccVValue
                                (tempAc as VehicleMaintenanceActivity).mCarBean.volSwitch =1
                            }
                            v.tvAccTips.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_1108),mAccVValue)
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips",getString(com.dorrora.scene.R.string.text_9_0_0_452))
                    bundle.putString("content",mAccVValue.toString())
                    bundle.putString("hint",getString(com.dorrora.scene.R.string.text_8_8_17))
                    fragment.arguments = bundle
                    fragment.show(childFragmentManager, "InputNumberDialogFragment")
                }else{
                    v.imageAccStatus.setImageResource(com.dorrora.common.R.mipmap.icon_switch_off)
                    if (tempAc is VehicleMaintenanceActivity) {
                        (tempAc as VehicleMaintenanceActivity).mCarBean.volSwitch = 0
                    }
                    mAccIsOpen = false
                }

            }

            // Opens the sensor video setting screen with the host intent's vkey through the
            // launcher below.
            R.id.ll_sensor_status-> {
                val containIntent = Intent(requireContext(), SensorVideoSettingActivity::class.java)
                containIntent.putExtra("vkey", activity?.intent?.getStringExtra("vkey"))
                mStartActivity.launch(containIntent)

            }

            // Opens the project picker with the current ids and vkey; the choice comes back
            // through onProjectClick.
            R.id.tv_have_add -> {
                var fragment= SelectProject3DialogFragment()
                fragment.setOnProjectClickListener(this)
                val bundle = Bundle()
                bundle.putString("checkIds",mCheckIds)
                bundle.putString("vkey",mVkey)
                fragment.arguments = bundle
                fragment.show(childFragmentManager, "SelectProject3DialogFragment")
            }


            else -> {
            }
        }
    }

    /**
     * Registered as a property, so it exists before the fragment starts, as
     * registerForActivityResult requires. The result callback is empty, so the launch only opens
     * the screen.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    /**
     * Reads "vkey" from the host intent and asks the view model for that vehicle; the reply
     * arrives through mCarInfoData. A null or empty key returns without sending a request.
     */
    private fun getDetail() {
        val param = activity?.intent?.getStringExtra("vkey")
        if (param.isNullOrEmpty()) {
            return
        }
        vm.carInfoDetail(param, false)
    }

    /**
     * The plain password dialog's cancel needs no action here.
     */
    override fun onCancel() {

    }

    /**
     * Plain password dialog callback: stores the password locally and in the bean, and refreshes
     * tvPwd as plain text or a mask according to cbPwd.
     */
    override fun onSureClick(pwd: String) {
        mPwd =pwd
        if(v.cbPwd.isChecked){
            v.tvPwd.text =mPwd
        }else{
            v.tvPwd.text ="******"
        }
        (tempAc as VehicleMaintenanceActivity).mCarBean.relayPassword = pwd

    }
    /**
     * 是否改变了固定信息
     */
    fun isChangedInfo(): Boolean {
        // Returns the stored flag, which initView clears and the edit paths above set to true.
        return SpUtil.getInstance().getBooleanValue("isChangedInfo3")
    }
    /**
     * Shows how many projects were picked and stores their ids joined with commas; for example,
     * beans with ids 3 and 7 give "3,7". An empty list gives a count of 0 and an empty string.
     */
    override fun onProjectClick(bean: List<CheckProjectBean>) {
        v.tvHaveAdd.text = String.format(getString(com.dorrora.scene.R.string.text_9_0_0_739),bean.size)
        val ids = bean.joinToString(separator = ",") {
            it.id.toString()
        }
        mCheckIds =ids
        (tempAc as VehicleMaintenanceActivity).mCarBean.checkIds = ids

    }
}
