/*
 * Applies one batch setting at a time to the vehicles whose keys arrive as the comma-separated
 * "carVKeys" extra. The settings are tonnage, over-speed threshold, fuel consumption, car group,
 * car type, status, stay-alarm time, fatigue reminder, oil cost, a GPS switch, a relay switch with
 * password, and a set of check projects. Picker buttons only store a choice in a pending field.
 * Apply buttons show a TipsDialogFragment whose confirm callback nulls every other pending field
 * and calls updateData, which passes all fields to the view model's carBatchSet. The mNoResultData
 * observer then reads which field is still set to decide which switch row to refresh before it
 * shows a toast.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.PwdInputDialogFragment
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectCarTypeDialogFragment
import com.dorrora.common.dialog.SelectProject3DialogFragment
import com.dorrora.common.dialog.SelectStatus2DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.CheckProjectBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.maintain.modei.MaintainPersonGroupBean
import com.dorrora.maintain.ui.activity.MaintainRemainPerson2Activity
import com.dorrora.scene.R
import brameTra.fix.adapter.VehicleBatchSwitchAdapter
import brameTra.fix.model.VehicleBatchSwitchBean
import brameTra.fix.vm.VehicleMaintenanceVm
import net.peldevia.bsms.databinding.ActivityVehicleBatchEditBinding

/**
 * Implements the callback interfaces itself so the group picker, password dialog and project
 * picker can report back through onCarClick, onSureClick/onCancel and onProjectClick. The pending
 * fields declared below are shared state between the click handlers, these callbacks and the
 * view-model observers.
 */
class VehicleBatchEditActivity : BaseActivity<VehicleMaintenanceVm, ActivityVehicleBatchEditBinding>(), View.OnClickListener, SelectCarGroup2DialogFragment.IOnCarClickListener, PwdInputDialogFragment.ActionListener,SelectProject3DialogFragment.IOnProjectClickListener {
    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * which the result API requires. It handles the person picker opened from btn_user.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    {
        val data = it.data
        // Only result code 200 is handled. Any other code leaves the previously chosen lists and
        // the label untouched.
        if (it.resultCode == 200) {
            // Both lists are replaced from the result extras even when one is absent, so a missing
            // extra resets that field to null.
            mUserBeanList = data?.getParcelableArrayListExtra<MaintainPersonGroupBean.SubList?>(
                "selectUserBean"
            )
            mGroupUserBeanList = data?.getParcelableArrayListExtra<MaintainPersonGroupBean?>(
                "groupUserBean"
            )
            // An empty or null selection leaves tvUserName as it was.
            if (!mUserBeanList.isNullOrEmpty()) {
                val userNames = StringBuilder()
                // Each name is prefixed with a comma, and substring(1) removes the first one. For
                // ["A","B"] the builder holds ",A,B" and the label becomes "A,B".
                if (mUserBeanList!!.size <= 2) {
                    mUserBeanList?.forEach { bean ->
                        userNames.append(",").append(bean.userName)
                    }
                    v.tvUserName.setText(userNames.toString().substring(1))
                } else {
                    // With more than two people, only the first two names are shown and the total
                    // count is appended. For A, B and C this gives "A,B" followed by the count
                    // suffix built with 3.
                    for (i in mUserBeanList?.indices!!) {
                        if (i < 2) {
                            userNames.append(",").append(mUserBeanList?.get(i)?.userName)
                        }
                    }
                    val toString = userNames.toString()
                    v.tvUserName.setText(toString.substring(1) + "等" + mUserBeanList!!.size + "人")
                }
            }
        }
    }

    /**
     * Comma-separated vehicle keys taken from the launching intent. onClick and updateData do
     * nothing while it is null or empty.
     */
    private var mCarVKeys: String? = null
    /**
     * Both switch adapters are created in initView, which must run before initClick and initData
     * because those use them without checks.
     */
    lateinit var mAdapter: VehicleBatchSwitchAdapter
    lateinit var mPwdAdapter: VehicleBatchSwitchAdapter
    /**
     * Kept so that reopening the person picker preselects the previous choice; both lists are sent
     * back to it as extras.
     */
    private var mUserBeanList: ArrayList<MaintainPersonGroupBean.SubList>? = null
    private var mGroupUserBeanList: ArrayList<MaintainPersonGroupBean>? = null

    // 当前选中项的位置（用于对话框确认后更新）
    private var mCurrentPos = -1

    /**
     * Reads the vehicle keys and sets the title. It then adapts labels and the visibility of the
     * car row to the current account type.
     */
    override fun initView() {
        mCarVKeys = intent.getStringExtra("carVKeys")
        title = getString(com.dorrora.common.R.string.batch_setup)
        // Account types 12 and 14 hide llCar. Type 13 only changes the label and keeps whatever
        // visibility the layout gives llCar. Every other type shows llCar.
        when (BaseUser.currentUser.accountType) {
            12 -> {
                v.llCar.visibility = View.GONE
                v.tvCarGroupTips.text = getString(R.string.text_9_0_0_740)
            }

            13 -> {
                v.tvCarGroupTips.text = getString(R.string.text_9_0_0_741)
            }

            14 -> {
                v.llCar.visibility = View.GONE
                v.tvCarGroupTips.text = getString(R.string.text_9_0_0_742)
            }

            else -> {
                v.llCar.visibility = View.VISIBLE
                v.tvCarGroupTips.text = getString(R.string.change_vehicle_group)
            }
        }




        mAdapter = VehicleBatchSwitchAdapter()
        // Both switch lists are horizontal, showing their two options side by side.
        v.rvSwitch.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        v.rvSwitch.adapter = mAdapter


        mPwdAdapter = VehicleBatchSwitchAdapter()
        v.rvSwitchPwd.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        v.rvSwitchPwd.adapter = mPwdAdapter

        // Type 14 gets its own wording for the type and status rows. All other account types share
        // the second set of strings.
        if (BaseUser.currentUser.accountType == 14) {
            v.tvCarTypeTips.text = getString(R.string.customer_stories_61)
            v.btnCarType.hint = getString(R.string.customer_stories_62)
            v.tvCarColorTips.text = getString(R.string.text_9_4_0_06)
            v.btnCarColor.hint = getString(R.string.text_9_4_0_08)
        } else {
            v.tvCarTypeTips.text =getString(R.string.func_03)
            v.btnCarType.hint = getString(R.string.func_04)
            v.tvCarColorTips.text = getString(R.string.text_9_4_0_07)
            v.btnCarColor.hint = getString(R.string.text_9_4_0_09)
        }


    }

    /**
     * 初始化点击监听
     */
    override fun initClick() {
        v.btnTon.setOnClickListener(this)
        v.btnSpeed.setOnClickListener(this)
        v.btnOil.setOnClickListener(this)
        v.btnCarGroup.setOnClickListener(this)
        v.btnCarType.setOnClickListener(this)
        v.btnSetCarType.setOnClickListener(this)
        v.btnCarColor.setOnClickListener(this)
        v.btnSetCarColor.setOnClickListener(this)
        v.btnSelectGroup.setOnClickListener(this)
        v.btnStayWarning.setOnClickListener(this)
        v.btnTired.setOnClickListener(this)
        v.btnSetCost.setOnClickListener(this)
        v.tvHaveAdd.setOnClickListener(this)

        v.btnUser.setOnClickListener(this)

        // 监听开关切换（启用定位这个）
        mAdapter.setOnItemClickListener { adapter, view, pos ->
            val bean = mAdapter.data[pos] as VehicleBatchSwitchBean
            mCurrentPos = pos

            val dialog2 = TipsDialogFragment()
            // Every pending field except mSignOutDisableGps is nulled. This matters because the
            // result observer uses a non-null mSignOutDisableGps to recognise this request, and
            // updateData must not resend values left over from earlier actions.
            dialog2.setOnSureClickListener {
                mTon = null;
                mOverSpeed = null
                mGasLitre = null
                this.mCarGroupId = null
                this.mCarType = null
                this.mCarColor = null
                this.mStayAlarmTime = null
                this.fatdrivingRemindValue = null
                // The bean id, 1 or 0 as built in initData, is the value sent for the switch.
                mSignOutDisableGps = bean.id
                this.mOidCost = null
                this.mIsSignLinkRelay = null
                this.mRelayPassword = null;
                this.mCheckIds = null;

                updateData()
            }
            // Cancelling calls updateItem with true for the tapped position. No request is sent.
            dialog2.setOnCancelClickListener {
                // 用户取消：恢复UI为原状态
                mAdapter.updateItem(pos, true)
            }

            val bundle2 = Bundle()
            // The tip text depends on which option was tapped: id 1 gets one message and any other
            // id gets the second.
            if (bean.id == 1) {
                bundle2.putString(
                    "tips",
                    getString(R.string.text_9_0_0_484)
                )
            } else {
                bundle2.putString(
                    "tips",
                    getString(R.string.text_9_0_0_485)
                )
            }


            dialog2.arguments = bundle2
            dialog2.show(supportFragmentManager, "TipsDialogFragment")
        }

        // Tapping the relay switch branches on the id of the bean at the tapped position. Id 1
        // means turning the relay on, which needs a password. Any other id means turning it off.
        mPwdAdapter.setOnItemClickListener { adapterPwd, viewPwd, posPwd ->
            val data = mAdapter.data[posPwd] as VehicleBatchSwitchBean
            if (data.id == 1) {
                val dialog = TipsDialogFragment()
                // 点击确定，显示密码输入
                dialog.setOnSureClickListener {
                    // With no password stored yet, confirming only opens the password dialog. The
                    // request is then sent from onSureClick once a password is entered.
                    if (mPwd.isNullOrEmpty()) {
                        showPwdWindow()
                    } else {
                        mTon = null;
                        mOverSpeed = null
                        mGasLitre = null
                        this.mCarGroupId = null
                        this.mCarType = null
                        this.mCarColor = null
                        this.mStayAlarmTime = null
                        this.fatdrivingRemindValue = null
                        mSignOutDisableGps = null
                        this.mOidCost = null
                        // A stored password is reused directly. The switch is sent as 1 together
                        // with that password.
                        this.mIsSignLinkRelay = 1
                        this.mRelayPassword = mPwd;
                        this.mCheckIds = null
                        updateData()
                    }
                }

                // 点击取消，恢复状态
                dialog.setOnCancelClickListener {
                    // Cancelling the "on" request passes false for row 0 and true for row 1.
                    mPwdAdapter.updateItem(0, false)
                    mPwdAdapter.updateItem(1, true)

                }

                val bundle = Bundle()
                bundle.putString(
                    "tips",
                    getString(R.string.text_9_0_0_401)
                )

                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "TipsDialogFragment")
            } else {
                val dialog = TipsDialogFragment()
                dialog.setOnSureClickListener {
                    mTon = null;
                    mOverSpeed = null
                    mGasLitre = null
                    this.mCarGroupId = null
                    this.mCarType = null
                    this.mCarColor = null
                    this.mStayAlarmTime = null
                    this.fatdrivingRemindValue = null
                    mSignOutDisableGps = null
                    this.mOidCost = null
                    // Switching off sends 0 but still forwards mPwd as the relay password, which
                    // may be null if none was ever entered.
                    this.mIsSignLinkRelay = 0
                    this.mRelayPassword = mPwd;
                    this.mCheckIds = null
                    updateData()
                }
                // 点击取消
                dialog.setOnCancelClickListener {
                    // Cancelling the "off" request passes true for row 0 and false for row 1, the
                    // reverse of the other branch.
                    mPwdAdapter.updateItem(0, true)
                    mPwdAdapter.updateItem(1, false)
                }
                val bundle = Bundle()
                bundle.putString(
                    "tips",
                    getString(R.string.text_9_0_0_488)
                )

                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "TipsDialogFragment")
            }

        }

        // 密码显示切换
        v.cbPwd.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                v.tvPwd.setText(mPwd)
            } else {
                v.tvPwd.setText("******")
            }
        }
    }

    /**
     * The current password is passed in the "pwd" argument so the dialog can prefill it. Its
     * result arrives in onSureClick or onCancel on this activity.
     */
    fun showPwdWindow() {
        val dialogFragment = PwdInputDialogFragment()
        dialogFragment.setOnActionListener(this)
        val bundle = Bundle()
        bundle.putString("pwd", mPwd)
        dialogFragment.arguments = bundle
        dialogFragment.show(supportFragmentManager, "PwdInputDialogFragment")
    }

    /**
     * Builds the two-option list and fetches company settings. It then subscribes to the settings
     * and batch-result LiveData, which are delivered only while this activity is at least started.
     */
    override fun initData() {


        val beanList = ArrayList<VehicleBatchSwitchBean>()
        // The first option has id 1 and the second id 0. The switch handlers and the result
        // observer rely on this order through positions 0 and 1. Both options start unchecked.
        beanList.add(
            VehicleBatchSwitchBean(
                false,
                getString(R.string.text_8_5_03),
                1
            )
        )
        beanList.add(
            VehicleBatchSwitchBean(
                false,
                getString(R.string.text_8_5_04),
                0
            )
        )
        // The same list instance is handed to both adapters.
        mAdapter.setNewInstance(beanList)
        mPwdAdapter.setNewInstance(beanList)
        // Loads the company settings observed just below. The relay row is shown only when
        // companyIsSignLinkRelay is 1, and any non-zero errorCode leaves its visibility unchanged.
        vm.carCheck(false)

        vm.mVehicleShowBeanData.observe(this) {
            if (it.errorCode == 0) {
                if (it.results.companyIsSignLinkRelay == 1) {
                    v.llPwdItem.visibility = View.VISIBLE
                } else {
                    v.llPwdItem.visibility = View.GONE
                }
            }
        }


        // 批量设置结果监听
        vm.mNoResultData.observe(
            this
        ) {
            // The pending fields are read here after the request returns. Each confirm path clears
            // the fields of other settings, so a non-null mSignOutDisableGps or mIsSignLinkRelay
            // means that switch was the last thing sent.
            if (it.errorCode == 0) {
                if (mSignOutDisableGps != null) {
                    // Tapping row 0 and succeeding passes false for row 0 and true for row 1. Row
                    // 1 does the reverse.
                    if (mCurrentPos == 0) {
                        mAdapter.updateItem(0, false)
                        mAdapter.updateItem(1, true)
                    }
                    if (mCurrentPos == 1) {
                        mAdapter.updateItem(0, true)
                        mAdapter.updateItem(1, false)
                    }
                }

                if (mIsSignLinkRelay != null) {
                    // A value of 1 passes false for row 0 and true for row 1. Any other value
                    // passes the reverse.
                    if (mIsSignLinkRelay != 1) {
                        mPwdAdapter.updateItem(0, true)
                        mPwdAdapter.updateItem(1, false)
                    } else {
                        mPwdAdapter.updateItem(0, false)
                        mPwdAdapter.updateItem(1, true)

                    }
                    // The password frame is shown for any relay value other than 0 and hidden for
                    // 0.
                    if (mIsSignLinkRelay != 0) {
                        v.flPwd.visibility = View.VISIBLE
                    } else {
                        v.flPwd.visibility = View.GONE
                    }
                }
                // The server's message is shown on both success and failure. The third argument is
                // 1 on success and 2 on failure.
                ToastUtil.showText(
                    this,
                    it.errorStr,
                    1
                )
            } else
                ToastUtil.showText(this, it.errorStr, 2)
        }
    }

    /**
     * Every button is ignored while there are no vehicle keys. The split list is used only for its
     * size, the vehicle count in each confirmation text: for "a,b,c" it is 3.
     */
    override fun onClick(v: View) {
        val carVKeys = mCarVKeys
        if (carVKeys.isNullOrEmpty()) return
        val list = carVKeys.split(",")
        when (v.id) {
            // Opens the person picker with the previous selections and the vehicle keys. The
            // result comes back through mStartActivity.
            net.peldevia.bsms.R.id.btn_user -> {
                var intent = Intent(this, MaintainRemainPerson2Activity::class.java)
                if (!mUserBeanList.isNullOrEmpty()) intent.putParcelableArrayListExtra(
                    "selectUserBean",
                    mUserBeanList
                )
                if (!mGroupUserBeanList.isNullOrEmpty()) intent.putParcelableArrayListExtra(
                    "groupUserBean",
                    mGroupUserBeanList
                )
                intent.putExtra("mCarVKeys", mCarVKeys)
                mStartActivity.launch(intent)
            }

            //车辆状态
            net.peldevia.bsms.R.id.btn_car_color -> {
                val statusFragment = SelectStatus2DialogFragment()
                statusFragment.setOnStatusClickListener(object : SelectStatus2DialogFragment.IOnStatusClickListener {
                    override fun onStatusClick(bean: Status2Bean?) {
                        mCarColor = bean?.status
                        mCarColorName = bean?.statusName
                        this@VehicleBatchEditActivity.v.btnCarColor.setText(mCarColorName)
                    }
                })
                val bundle = Bundle()
                // A status of 0 is passed as the preselection when none has been chosen yet.
                bundle.putInt("isPage", 21)
                bundle.putInt("status", mCarColor ?: 0)
                statusFragment.arguments = bundle
                statusFragment.show(supportFragmentManager, "SelectStatus2DialogFragment")
            }
            //批量设置车组
            net.peldevia.bsms.R.id.btn_car_group -> {
                // A group must first be picked through btn_select_group (see onCarClick).
                // Otherwise a prompt is shown and no dialog opens.
                if (mCarGroupId == null) {
                    ToastUtil.showText(this, getString(R.string.text_8_2_02), 3)
                    return
                }
                val dialog = TipsDialogFragment()
                dialog.setOnSureClickListener {
                    this.mTon = null
                    this.mOverSpeed = null
                    this.mGasLitre = null
                    this.mCarType = null
                    this.mCarColor = null
                    this.mStayAlarmTime = null
                    this.fatdrivingRemindValue = null
                    this.mOidCost = null
                    this.mSignOutDisableGps = null
                    this.mIsSignLinkRelay = null
                    this.mRelayPassword = null;
                    this.mCheckIds = null
                    updateData()
                }
                val bundle = Bundle()
                bundle.putString(
                    "tips",
                    String.format(getString(R.string.text_9_0_0_498), list.size, mCarGroupName)
                )

                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "TipsDialogFragment")
            }
            //选择车型
            net.peldevia.bsms.R.id.btn_car_type -> {
                val typeFragment = SelectCarTypeDialogFragment()
                typeFragment.setOnStatusClickListener(object : SelectCarTypeDialogFragment.IOnStatusClickListener {
                    override fun onStatusClick(bean: Status2Bean) {
                        mCarType = bean.status
                        mCarTypeName = bean.statusName
                        this@VehicleBatchEditActivity.v.btnCarType.setText(mCarTypeName)
                    }
                })
                val bundle = Bundle()
                // -1 is passed as the preselected type when none has been chosen.
                bundle.putInt("carType", mCarType ?: -1)
                typeFragment.arguments = bundle
                typeFragment.show(supportFragmentManager, "SelectCarTypeDialogFragment")
            }
            //批量设置油耗系数
            net.peldevia.bsms.R.id.btn_oil -> {
                // The field is stored before validation, so an empty entry still overwrites
                // mGasLitre with "" before the prompt returns.
                mGasLitre = this.v.etGasLitre.text.toString()
                if (mGasLitre.isNullOrEmpty()) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.text_9_0_0_682),
                        3
                    )
                    return
                }
                val dialog = TipsDialogFragment()
                dialog.setOnSureClickListener {
                    this.mTon = null
                    this.mOverSpeed = null
                    this.mCarGroupId = null
                    this.mCarType = null
                    this.mCarColor = null
                    this.mStayAlarmTime = null
                    this.fatdrivingRemindValue = null
                    this.mOidCost = null
                    this.mSignOutDisableGps = null
                    this.mIsSignLinkRelay = null
                    this.mRelayPassword = null;
                    this.mCheckIds = null
                    updateData()
                }
                val bundle = Bundle()
                bundle.putString(
                    "tips",
                    String.format(getString(R.string.text_9_0_0_497), list.size, mGasLitre)
                )

                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "TipsDialogFragment")
            }
            //选择车组
            net.peldevia.bsms.R.id.btn_select_group -> {
                val groupFragment = SelectCarGroup2DialogFragment()
                groupFragment.setOnCarClickListener(this)
                val bundle = Bundle()
                // 0 is passed as the preselected group id when none has been chosen. The pick is
                // reported to onCarClick.
                bundle.putInt("carGroupId", mCarGroupId ?: 0)
                groupFragment.arguments = bundle
                groupFragment.show(supportFragmentManager, "SelectCarGroup2DialogFragment")
            }
            //批量设置吨位系数
            net.peldevia.bsms.R.id.btn_ton -> {
                // mTon is not cleared in the confirm callback below because it is the value being
                // sent. Each apply branch leaves only its own field set in the same way.
                mTon = this.v.etTon.text.toString()
                if (mTon.isNullOrEmpty()) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.text_9_0_0_674),
                        3
                    )
                    return
                }
                val dialog = TipsDialogFragment()
                dialog.setOnSureClickListener {
                    this.mOverSpeed = null
                    this.mGasLitre = null
                    this.mCarGroupId = null
                    this.mCarType = null
                    this.mCarColor = null
                    this.mStayAlarmTime = null
                    this.fatdrivingRemindValue = null
                    this.mOidCost = null
                    this.mSignOutDisableGps = null
                    this.mIsSignLinkRelay = null
                    this.mRelayPassword = null;
                    this.mCheckIds = null
                    updateData()
                }
                val bundle = Bundle()
                bundle.putString(
                    "tips",
                    String.format(getString(R.string.text_9_0_0_495), list.size, mTon)
                )

                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "TipsDialogFragment")
            }
            //批量设置车辆状态
            net.peldevia.bsms.R.id.btn_set_car_color -> {
                // A status must first be chosen through btn_car_color. The prompt wording depends
                // on account type 14 in the same way as the labels set in initView.
                if (mCarColor == null) {
                    if (BaseUser.currentUser.accountType == 14) {
                        ToastUtil.showText(
                            this,
                            getString(R.string.text_9_4_0_08),
                            3
                        )
                    } else {
                        ToastUtil.showText(
                            this,
                            getString(R.string.text_9_4_0_09),
                            3
                        )
                    }
                    return
                }
                val dialog = TipsDialogFragment()
                dialog.setOnSureClickListener {
                    this.mTon = null
                    this.mOverSpeed = null
                    this.mCarGroupId = null
                    this.mGasLitre = null
                    this.mCarType = null
                    this.mStayAlarmTime = null
                    this.fatdrivingRemindValue = null
                    this.mOidCost = null
                    this.mSignOutDisableGps = null
                    this.mIsSignLinkRelay = null
                    this.mRelayPassword = null;
                    this.mCheckIds = null
                    updateData()
                }
                val bundle = Bundle()
                if (BaseUser.currentUser.accountType == 14) {
                    bundle.putString(
                        "tips",
                        String.format(
                            getString(R.string.text_9_4_0_17),
                            list.size,
                            mCarColorName
                        )
                    )
                } else {
                    bundle.putString(
                        "tips",
                        String.format(
                            getString(R.string.text_9_4_0_18),
                            list.size,
                            mCarColorName
                        )
                    )
                }

                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "TipsDialogFragment")
            }
            //批量设置车型
            net.peldevia.bsms.R.id.btn_set_car_type -> {
                // A type must first be chosen through btn_car_type. The prompt again differs for
                // account type 14.
                if (mCarType == null) {
                    if (BaseUser.currentUser.accountType == 14) {
                        ToastUtil.showText(
                            this,
                            getString(R.string.text_9_0_0_119),
                            3
                        )
                    } else {
                        ToastUtil.showText(
                            this,
                            getString(R.string.inventory_02),
                            3
                        )
                    }
                    return
                }
                val dialog = TipsDialogFragment()
                dialog.setOnSureClickListener {
                    this.mTon = null
                    this.mOverSpeed = null
                    this.mCarGroupId = null
                    this.mGasLitre = null
                    this.mCarColor = null
                    this.mStayAlarmTime = null
                    this.fatdrivingRemindValue = null
                    this.mOidCost = null
                    this.mSignOutDisableGps = null
                    this.mIsSignLinkRelay = null
                    this.mRelayPassword = null;
                    this.mCheckIds = null
                    updateData()
                }
                val bundle = Bundle()
                if (BaseUser.currentUser.accountType == 14) {
                    bundle.putString(
                        "tips",
                        String.format(
                            getString(R.string.text_9_0_0_499),
                            list.size,
                            mCarTypeName
                        )
                    )
                } else {
                    bundle.putString(
                        "tips",
                        String.format(
                            getString(R.string.text_9_0_0_500),
                            list.size,
                            mCarTypeName
                        )
                    )
                }
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "TipsDialogFragment")
            }
            //批量设置超速阈值
            net.peldevia.bsms.R.id.btn_speed -> {
                // Stored as raw text. Only emptiness is checked here, not the numeric format.
                mOverSpeed = this.v.etSpeed.text.toString()
                if (mOverSpeed.isNullOrEmpty()) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.text_9_0_0_681),
                        3
                    )
                    return
                }

                val dialog = TipsDialogFragment()
                dialog.setOnSureClickListener {
                    this.mTon = null
                    this.mGasLitre = null
                    this.mCarGroupId = null
                    this.mCarType = null
                    this.mCarColor = null
                    this.mStayAlarmTime = null
                    this.fatdrivingRemindValue = null
                    this.mOidCost = null
                    this.mSignOutDisableGps = null
                    this.mIsSignLinkRelay = null
                    this.mRelayPassword = null;
                    this.mCheckIds = null
                    updateData()
                }
                val bundle = Bundle()
                bundle.putString(
                    "tips",
                    String.format(getString(R.string.text_9_0_0_496), list.size, mOverSpeed)
                )

                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "TipsDialogFragment")
            }
            //批量设置停留报警
            net.peldevia.bsms.R.id.btn_stay_warning -> {
                // Stored as raw text. Only emptiness is checked before confirmation.
                mStayAlarmTime = this.v.etStay.text.toString()
                if (mStayAlarmTime.isNullOrEmpty()) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.text_9_0_0_501),
                        3
                    )
                    return
                }
                val dialog = TipsDialogFragment()
                dialog.setOnSureClickListener {
                    this.mTon = null
                    this.mOverSpeed = null
                    this.mGasLitre = null
                    this.mCarGroupId = null
                    this.mCarType = null
                    this.mCarColor = null
                    this.mSignOutDisableGps = null
                    this.fatdrivingRemindValue = null
                    this.mOidCost = null
                    this.mIsSignLinkRelay = null
                    this.mRelayPassword = null;
                    this.mCheckIds = null
                    updateData()
                }
                val bundle = Bundle()
                getString(R.string.text_9_0_0_737)
                bundle.putString(
                    "tips",
                    String.format(getString(R.string.text_9_0_0_737), list.size, mStayAlarmTime)
                )

                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "TipsDialogFragment")
            }
            //批量设置疲劳驾驶提醒
            net.peldevia.bsms.R.id.btn_tired -> {
                // Emptiness is checked first. The text is then converted with toInt and shown as
                // the number in the confirmation message.
                if (this.v.etTired.text.toString().isEmpty()) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.text_9_0_0_680),
                        3
                    )
                    return
                }
                fatdrivingRemindValue = this.v.etTired.text.toString().toInt()
                val dialog = TipsDialogFragment()
                dialog.setOnSureClickListener {
                    this.mTon = null
                    this.mOverSpeed = null
                    this.mGasLitre = null
                    this.mCarGroupId = null
                    this.mCarType = null
                    this.mCarColor = null
                    this.mSignOutDisableGps = null
                    this.mOidCost = null
                    this.mStayAlarmTime = null
                    this.mIsSignLinkRelay = null
                    this.mRelayPassword = null;
                    this.mCheckIds = null
                    updateData()
                }
                val bundle = Bundle()
                bundle.putString(
                    "tips",
                    String.format(
                        getString(R.string.text_9_0_0_738),
                        list.size,
                        fatdrivingRemindValue
                    )
                )

                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "TipsDialogFragment")
            }
            //批量设置油价
            net.peldevia.bsms.R.id.btn_set_cost -> {
                if (this.v.etOilCost.text.toString().isEmpty()) {
                    ToastUtil.showText(
                        this,
                        getString(com.dorrora.common.R.string.text_8_7_2),
                        3
                    )
                    return
                }
                // Parsed as a whole number only, so an entry such as "7.5" is refused with the
                // same prompt.
                mOidCost = this.v.etOilCost.text.toString().toIntOrNull()
                // toIntOrNull also returns null for values outside the Int range, which get the
                // same prompt.
                if (mOidCost == null) {
                    ToastUtil.showText(
                        this,
                        getString(com.dorrora.common.R.string.text_8_7_2),
                        3
                    )
                    return
                }
                val dialog = TipsDialogFragment()
                dialog.setOnSureClickListener {
                    this.mTon = null
                    this.mOverSpeed = null
                    this.mGasLitre = null
                    this.mCarGroupId = null
                    this.mCarType = null
                    this.mCarColor = null
                    this.mSignOutDisableGps = null
                    this.fatdrivingRemindValue = null
                    this.mStayAlarmTime = null
                    this.mIsSignLinkRelay = null
                    this.mRelayPassword = null;
                    this.mCheckIds = null
                    updateData()
                }
                val bundle = Bundle()
                bundle.putString(
                    "tips",
                    String.format(getString(R.string.text_9_0_0_491), list.size, mOidCost)
                )
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "TipsDialogFragment")
            }

            // Opens the project picker with the currently selected ids. The selection is applied
            // straight from onProjectClick, without a confirmation dialog.
            net.peldevia.bsms.R.id.tv_have_add -> {
                var fragment = SelectProject3DialogFragment()
                fragment.setOnProjectClickListener(this)
                var bundle = Bundle()
                bundle.putString("checkIds", mCheckIds)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectProject3DialogFragment")
            }
        }
    }

    /**
     * Sends every pending field along with the vehicle keys. Callers null the fields of the other
     * settings beforehand, so only the chosen setting, plus the password for the relay switch,
     * carries a value.
     */
    fun updateData() {
        val carVKeys = mCarVKeys
        if (carVKeys.isNullOrEmpty()) return

        vm.carBatchSet(
            carVKeys,
            mTon,
            mOverSpeed,
            mGasLitre,
            mCarGroupId,
            mCarType,
            mCarColor,
            mStayAlarmTime,
            fatdrivingRemindValue,
            mOidCost,
            mSignOutDisableGps,
            mIsSignLinkRelay,
            mRelayPassword,
            mCheckIds
        )

    }

    /**
     * Pending values for each batch setting. The String ones hold raw text from the inputs. The
     * Int ones come from pickers, parsed input or switch ids.
     */
    var mTon: String? = null

    // 超速
    var mOverSpeed: String? =
        null

    // 百公里油耗
    var mGasLitre: String? = null

    // 车辆所属车组
    var mCarGroupId: Int? = null
    /**
     * The display names are used only in labels and confirmation texts and are never passed to
     * updateData.
     */
    private var mCarGroupName: String? = null

    // 车辆类型
    var mCarType: Int? = null
    private var mCarTypeName: String? = null

    // 车色
    var mCarColor: Int? = null
    private var mCarColorName: String? = null

    // 停留报警时间
    var mStayAlarmTime: String? = null

    // 疲劳驾驶提醒
    private var fatdrivingRemindValue: Int? = null

    //基础组油价
    var mOidCost: Int? = null

    //启用定位
    var mSignOutDisableGps: Int? = null

    /**
     * Relay switch value sent with updateData: 1 when switching on with a password, 0 when
     * switching off.
     */
    var mIsSignLinkRelay: Int? =
        null
    var mRelayPassword: String? = null
    var mCheckIds: String? = null
    /**
     * The last password entered through the password dialog. It is reused for later relay requests
     * and shown by the reveal checkbox.
     */
    var mPwd: String? = null

    /**
     * Only records the picked group and shows its name. A null bean clears the id, the name and
     * the button text.
     */
    override fun onCarClick(bean: CarGroupBean.SubList?) {
        mCarGroupId = bean?.id
        mCarGroupName = bean?.groupName

        v.btnSelectGroup.text = mCarGroupName
    }

    /**
     * Dismissing the password dialog sends nothing and keeps any earlier password.
     */
    override fun onCancel() {

    }

    /**
     * Called after the user confirms from the password dialog. The password is stored and
     * immediately sent with the relay switch set to 1, clearing all other pending fields first.
     */
    override fun onSureClick(pwd: String) {
        mPwd = pwd
        mTon = null;
        mOverSpeed = null
        mGasLitre = null
        this.mCarGroupId = null
        this.mCarType = null
        this.mCarColor = null
        this.mStayAlarmTime = null
        this.fatdrivingRemindValue = null
        this.mOidCost = null
        this.mSignOutDisableGps = null
        this.mIsSignLinkRelay = 1
        this.mRelayPassword = mPwd;
        v.tvPwd.setText(mPwd)

        this.mCheckIds = null
        updateData()
    }

    /**
     * Shows how many projects were picked, then sends their ids joined by commas. For ids 3 and 7
     * this is "3,7". An empty selection sends an empty string.
     */
    override fun onProjectClick(bean: List<CheckProjectBean>) {
        v.tvHaveAdd.setText(
            String.format(
                getString(R.string.text_9_0_0_739),
                bean.size
            )
        )
        val joinToString = bean.map { it.id.toString() }.joinToString(separator = ",")
        mCheckIds = joinToString
        mTon = null;
        mOverSpeed = null
        mGasLitre = null
        this.mCarGroupId = null
        this.mCarType = null
        this.mCarColor = null
        this.mSignOutDisableGps = null
        this.fatdrivingRemindValue = null
        this.mStayAlarmTime = null
        this.mOidCost = null
        this.mIsSignLinkRelay = null
        this.mRelayPassword = null;
        updateData()
    }
}
