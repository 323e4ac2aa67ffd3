/*
 * Shows one step of a multi-step signing flow, where the user confirms or declines a delayed
 * unload for the job in the "commitData" extra. initData fetches the job's details by vkey, and
 * setData uses them to fill the car, driver, loading point, index and remark fields. The user can
 * then change the loading point through BsSelectActivity, the driver through
 * SelectDriver5DialogFragment and the remark through InputRemarkDialogFragment; each change
 * overwrites the same fields. btnSure or btnNoYa writes those fields into mCommitData and starts
 * either the next step named in "list" or SignFinalPageActivity. A SIGN_FINISH event closes the
 * screen.
 */
package brameTra.fix.ui.activity.scene.sign

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.InputRemarkDialogFragment
import com.dorrora.common.dialog.SelectDriver5DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Bs
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.SignFinalCommitBean
import com.dorrora.common.model.SignStepBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.model.SignYaDataBean
import com.dorrora.scene.vm.SignVm
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import brameTra.base.BaseApp
import brameTra.bsManger.view.BsSelectActivity
import brameTra.fix.adapter.sign.SignStepHeadAdapter

import net.peldevia.bsms.databinding.ActivitySignStepYaBinding

/**
 * mUserKey, mUserName, mBsId, mBsNameStr and mRemarkStr are first set from the server response,
 * can be replaced by the user's picks, and are only read back into mCommitData when the user
 * confirms.
 */
class SignStepYaActivity : BaseActivity<SignVm, ActivitySignStepYaBinding>(), View.OnClickListener, InputRemarkDialogFragment.IOnSureClickListener {
    private lateinit var mAdapter: SignStepHeadAdapter
    /**
     * Read once in initView. If the intent lacks it, every ?. assignment in isYaClick is skipped
     * and null is forwarded to the next screen.
     */
    private var mCommitData: SignFinalCommitBean? = null
    private var mDisposable: Disposable? = null
    private var mUserKey: String? = null
    private var mUserName: String? = null
    /**
     * Stays 0 until setData or a valid loading-point selection sets it; a returned Bs with id 0 is
     * treated as no selection.
     */
    private var mBsId = 0
    private var mBsNameStr: String? = null
    private var mRemarkStr: String? = null
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires. Only result code 101 is handled; any other code leaves the
     * current loading point untouched.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        val data = result.data
        if (result.resultCode == 101) {
            val bs =
                data?.getParcelableExtra<Bs>("Bs")
            // A missing Bs or one with id 0 shows a toast and keeps the previous mBsId and name.
            if (bs != null && bs.id != 0) {
                mBsNameStr = bs.bsName
                v.tvLoadPoint.text = StringUtil.contact(
                    getString(R.string.text_9_0_0_848), mBsNameStr.orEmpty())
                mBsId = bs.id
            } else {
                BaseApp.showToast(
                    resources.getString(R.string.select_the_main_loading_point_from_the_unloading_point_list)
                )
            }
        }
    }


    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_38))
        mAdapter = SignStepHeadAdapter()
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        // 換行
        layoutManager.flexWrap = FlexWrap.WRAP
        // 左對齊
        layoutManager.justifyContent = JustifyContent.FLEX_START
        v.rvOpenProject.layoutManager = layoutManager
        v.rvOpenProject.adapter = mAdapter
        // initData reads this extra again on its own to get vkey for the request.
        mCommitData = intent.getParcelableExtra<SignFinalCommitBean?>("commitData")
    }

    override fun initClick() {
        // A value of 1 hides the driver button; any other value shows it and attaches the click
        // handler.
        when(BaseUser.currentUser.isDriverGroup){
            1 -> v.btnEditDriver.visibility = View.GONE
            else -> {
                v.btnEditDriver.visibility = View.VISIBLE
                v.btnEditDriver.setOnClickListener(this)
            }
        }
        v.btnEdit.setOnClickListener(this)
        v.btnModifyRemark.setOnClickListener(this)
        v.btnSure.setOnClickListener(this)
        v.btnNoYa.setOnClickListener(this)
    }

    override fun initData() {
        // The same "list" is forwarded to later steps, so the header shows the whole flow.
        mAdapter.setNewInstance(intent.getParcelableArrayListExtra<SignStepBean?>("list"))
        val commitData = intent.getParcelableExtra<SignFinalCommitBean?>("commitData")
        commitData?.apply {
             // The subscription is kept so onDestroy can dispose it.
             mDisposable = RetrofitManager.retrofit.create(SignApiService::class.java)
                .getDelayJobInfo(vkey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.errorCode == 0) {
                        // A success with null results leaves every field at its layout default.
                        response.results?.let {
                            setData(it)
                        }
                    } else {
                        ToastUtil.showTextApi(this@SignStepYaActivity,  response.errorStr, response.errorCode)
                    }
                }, { e: Throwable ->
                    e.fillInStackTrace()
                    // After a failed request only the confirm button is disabled, so btnNoYa still
                    // lets the user skip this step.
                    v.btnSure.isEnabled = false
                    BaseApp.showToast(e.message ?: e.toString())
                })
        }
    }

    /**
     * Fills the screen and also seeds the state that isYaClick submits when the user confirms.
     */
    private fun setData(bean: SignYaDataBean){
         // 車輛
         v.tvCarNum.text = bean.carNum
        // 掛點時間
         v.tvLoadTime.text = StringUtil.contact(getString(R.string.text_8_13_1_33), bean.receiveBsTime.orEmpty())
         // 司機名稱
        mUserName = bean.userName
        mUserKey = bean.userKey
         v.tvDriver.text = StringUtil.contact(getString(com.dorrora.common.R.string.driver_point), mUserName.orEmpty())

         // 裝卸貨點名稱
        mBsNameStr = bean.bsName
        mBsId = bean.bsId
         v.tvLoadPoint.text = StringUtil.contact(getString(R.string.text_9_0_0_848), mBsNameStr.orEmpty())
         // 第N車
        val index = bean.index
         // The index is passed as the format argument of the string resource.
         v.tvIndex.text = String.format(getString(R.string.text_9_0_0_849), index)

        mRemarkStr = bean.jobRemark
        // A null or empty remark leaves the add button and tips text as laid out.
        if (!mRemarkStr.isNullOrEmpty()){
            v.btnAdd.visibility = View.GONE
            v.tvRemarkTips.text = getString(R.string.modify)
            v.tvRemark.text = mRemarkStr
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending response from reaching setData after the views are gone.
        mDisposable?.dispose()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Asks for confirmation with the current point name before opening the point picker.
            // The result comes back through mStartActivity.
            net.peldevia.bsms.R.id.btn_edit -> {
                val content =
                    String.format(getString(R.string.text_9_0_0_847), mBsNameStr)
                val dialog = TipsDialogFragment()
                dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        val intent = Intent(this@SignStepYaActivity,
                            BsSelectActivity::class.java)
                        intent.putExtra("paramGpsType",0)
                        intent.putExtra("siteType", 0)
                        mStartActivity.launch(intent)
                    }
                })
                val bundle = Bundle()
                bundle.putString("tips", content)
                bundle.putInt("isDelete", 0)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "TipsDialogFragment")
            }
            net.peldevia.bsms.R.id.btn_edit_driver -> {
                // When a driver is already known, the user confirms replacing them first;
                // otherwise the picker opens directly.
                if (!mUserName.isNullOrEmpty()){
                    val content =
                        String.format(getString(R.string.text_9_0_0_846), mUserName)
                    val dialog = TipsDialogFragment()
                    dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            selectDriver()
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips", content)
                    bundle.putInt("isDelete", 0)
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "TipsDialogFragment")
                }else{
                    selectDriver()
                }
            }
            net.peldevia.bsms.R.id.btn_modify_remark -> {
                val mDialogFragment = InputRemarkDialogFragment()
                mDialogFragment.setOnSureClickListener(this)
                val bundle = Bundle()
                // Prefills the dialog with the current remark. The value may be null when no
                // remark exists yet.
                bundle.putString("content", mRemarkStr)
                mDialogFragment.arguments = bundle
                mDialogFragment.show(
                    supportFragmentManager,
                    "InputRemarkDialogFragment"
                )
            }
            net.peldevia.bsms.R.id.btn_no_ya -> isYaClick(false)
            net.peldevia.bsms.R.id.btn_sure -> isYaClick(true)
        }
    }

    /**
     * Advances the flow. For example, with position 0 and a list of 3, index is 1 and list[1]
     * opens next; with position 2, index is 3, which is >= 3, so the final page opens. A missing
     * position counts as 0. An empty or missing list returns without touching mCommitData.
     */
    private fun isYaClick(isSure: Boolean){
        val list = intent.getParcelableArrayListExtra<SignStepBean>("list")
        val index = intent.getIntExtra("position", 0) + 1
        if (list.isNullOrEmpty()) {
            return
        }
        if (isSure){
            // Confirming copies the current selections into the commit data.
            mCommitData?.isConfirmDelayUnload = 1
            mCommitData?.bsId = mBsId
            mCommitData?.jobRemark = mRemarkStr
            mCommitData?.userKey = mUserKey
        }else{
            // Declining clears them and sets bsId to -1, so later steps get no delayed-unload
            // details.
            mCommitData?.isConfirmDelayUnload = 0
            mCommitData?.bsId = -1
            mCommitData?.jobRemark = null
            mCommitData?.userKey = null
        }
        if (index >= list.size) {
            val  intent = Intent(this, SignFinalPageActivity::class.java)
            intent.putExtra("commitData", mCommitData)
            startActivity(intent)
        } else {
            // Marks the next step as checked in the forwarded list and opens the activity whose
            // class name is jumpPath. This screen stays open until a SIGN_FINISH event arrives.
            val bean = list[index]
            bean.apply {
                isChecked = true
                val intent = Intent()
                intent.setClassName(this@SignStepYaActivity, jumpPath)
                intent.putExtra("commitData", mCommitData)
                intent.putParcelableArrayListExtra("list", list)
                intent.putExtra("position", index)
                startActivity(intent)
            }
        }
    }

    private fun selectDriver(){
        val dialog = SelectDriver5DialogFragment()
        dialog.setOnDriverClickListener(object : SelectDriver5DialogFragment.IOnDriverClickListener {
            override fun onDriverClick(car: DriverGroupBean.SubList?) {
                // A null selection clears both key and name; orEmpty then shows the driver label
                // alone.
                mUserKey = car?.userKey
                mUserName = car?.userName
                v.tvDriver.text = StringUtil.contact(getString(com.dorrora.common.R.string.driver_point), mUserName.orEmpty())
            }

        })
        dialog.show(supportFragmentManager, "SelectDriver5DialogFragment")
    }

    /**
     * Called by InputRemarkDialogFragment. It stores the text and switches the remark area into
     * modify mode, the same way setData does for an existing remark.
     */
    override fun onSureClick(content: String) {
        mRemarkStr = content
        v.tvRemark.text = mRemarkStr
        v.btnAdd.visibility = View.GONE
        v.tvRemarkTips.text = getString(R.string.modify)
    }

    override fun handleEvent(msg: EventMessage) {
        // Any other event code is ignored.
        if (msg.code == EventCode.SIGN_FINISH){
            finish()
        }
    }

}
