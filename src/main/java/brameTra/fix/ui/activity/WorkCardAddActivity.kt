/*
 * Screen for adding a work card record or editing an existing one, holding a GPS id, a card
 * number, a group, an optional user and, when editing, a status switch. initData reads the "isAdd"
 * extra. In edit mode it asks the view model for the record's details and fills the fields from
 * mCarInfoData. The group and user dialogs report back through callbacks that set mGroupId and
 * mUserKey. The scan button obtains permissions, then opens the QR scanner, whose result fills the
 * GPS field. The save button validates the fields and sends an update or an add request, and
 * mNoResultData closes the screen when the request succeeds.
 */
package brameTra.fix.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectCarGroup2DialogFragment
import com.dorrora.common.dialog.SelectDriver4DialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.scene.R
import com.google.zxing.client.android.QRCode.android.CaptureActivity

import brameTra.fix.vm.VehicleMaintenanceVm

import net.peldevia.bsms.databinding.ActivityWorkCardAddBinding

class WorkCardAddActivity : BaseActivity<VehicleMaintenanceVm, ActivityWorkCardAddBinding>(),
        View.OnClickListener, SelectCarGroup2DialogFragment.IOnCarClickListener , SelectDriver4DialogFragment.IOnDriverClickListener{

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * result API requires. On RESULT_OK the scanner's "codedContent" extra replaces the GPS field
     * text.
     */
    private val mStartActivity : ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            val data = result!!.data
            if (result!!.resultCode == RESULT_OK) {
                val string = data?.getStringExtra("codedContent")
                v.etGpsId.setText(string)
            }
        }

    /*请求所需权限*/
    private val permissionList = ArrayList<String>()
    /**
     * The list is cleared before filling so repeated calls do not add duplicates. CAMERA is always
     * requested, and the storage permission depends on the API level: READ_MEDIA_IMAGES from API
     * 33, WRITE_EXTERNAL_STORAGE below it.
     */
    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_79))
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    override fun initClick() {
        v.ivScan.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
        v.tvWorkCardGroup.setOnClickListener(this)
        v.tvUserName.setOnClickListener(this)
    }
    /**
     * 1 means add mode. Any other value, including the default 0 when the extra is absent, means
     * edit mode.
     */
    private var isAdd = 0
    override fun initData() {
        isAdd = intent.getIntExtra("isAdd", 0)
        if (isAdd != 1) {
            // Edit mode needs a "vkey" extra, and the non-null assertion throws if it is missing.
            // The observer copies the loaded group and user into mGroupId and mUserKey, so saving
            // works without picking them again. The switch is on only when status is 1.
            vm.carInfoDetail(intent.getStringExtra("vkey")!!, false)
            vm.mCarInfoData.observe(this) {
                if (it.errorCode == 0) {
                    v.etGpsId.setText(it.results.deviceId)
                    v.etWorkCard.setText(it.results.carNum)
                    v.tvWorkCardGroup.text = it.results.groupName
                    mGroupId=it.results.groupId
                    v.tvUserName.text = it.results.userName
                    mUserKey=it.results.userKey.toString()
                    v.switchStatus.setChecked(it.results.status == 1)
                }
            }
            // The status row and its divider are shown only when editing.
            v.llStatus.visibility = View.VISIBLE
            v.line.visibility = View.VISIBLE
        } else {
            v.llStatus.visibility = View.GONE
            v.line.visibility = View.GONE
        }
        // Add and update both report through this one LiveData. Error code 0 finishes the screen
        // and shows a type 1 toast, and any other code shows the message as a type 2 toast and
        // leaves the screen open.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                finish()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.iv_scan -> {
                applyPermissions(this,permissionList,getString(R.string.text_9_0_0_1067),getString(R.string.text_9_0_0_1068), object : ActionListener {
                    override fun onGranted(allGranted: Boolean) {
                        // The scanner opens only when every requested permission was granted.
                        if (allGranted) {
                            val intent4 = Intent(this@WorkCardAddActivity, CaptureActivity::class.java)
                            mStartActivity.launch(intent4)
                        }
                    }
                })
            }
            net.peldevia.bsms.R.id.btn_save -> {
                if (isAdd != 1) {
                    update()
                } else {
                    save()
                }
            }
            net.peldevia.bsms.R.id.tv_work_card_group ->{
                val selectCarGroupDialogFragment = SelectCarGroup2DialogFragment()
                val bundle = Bundle()
                bundle.putInt("isWorkCard", 1)
                // The current group, or 0 when none is set yet, is passed so the dialog can mark
                // it.
                bundle.putInt("carGroupId", mGroupId ?:0)
                selectCarGroupDialogFragment.arguments = bundle
                selectCarGroupDialogFragment.setOnCarClickListener(this)
                selectCarGroupDialogFragment.show(supportFragmentManager, "SelectCarGroup2DialogFragment")
            }
            net.peldevia.bsms.R.id.tv_user_name -> {
                val selectDriverDialogFragment = SelectDriver4DialogFragment()
                val bundle = Bundle()
                bundle.putInt("isWorkCard", 1)
                selectDriverDialogFragment.arguments = bundle
                selectDriverDialogFragment.setOnDriverClickListener(this)
                selectDriverDialogFragment.show(supportFragmentManager, "SelectDriver4DialogFragment")
            }
        }
    }
    /**
     * Stays null until a group is loaded or chosen, and both save paths stop with a toast while it
     * is null. mUserKey may stay null and is sent as it is.
     */
    private var mGroupId : Int ?= null
    private var mUserKey : String ?= null
    /**
     * The checks run in order (GPS id, card number, group), and the first failure shows its toast
     * and returns. The record id comes from the "id" extra, defaulting to 0, and the status is 1
     * when the switch is on, else 0.
     */
    private fun update() {
        val imei = v.etGpsId.text.toString()
        if (imei.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.GPS_number_input), 3)
            return
        }
        val carNum = v.etWorkCard.text.toString()
        if (carNum.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_651), 3)
            return
        }
        if (null == mGroupId) {
            ToastUtil.showText(this, getString(R.string.app_pda_17), 3)
            return
        }
        vm.updateWorkCardInfo(intent.getIntExtra("id", 0), imei, mGroupId!!, if (v.switchStatus.isChecked()) 1 else 0, mUserKey, carNum, 8)
    }

    /**
     * Unlike update, an empty GPS id is accepted here, and the status is always sent as 1.
     */
    private fun save() {
        val imei = v.etGpsId.text.toString()
        val carNum = v.etWorkCard.text.toString()
        if (carNum.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_651), 3)
            return
        }
        if (null == mGroupId) {
            ToastUtil.showText(this, getString(R.string.app_pda_17), 3)
            return
        }
        vm.workCardAdd(imei, carNum, mGroupId!!, mUserKey ,1, 8)
    }

    override fun onCarClick(bean: CarGroupBean.SubList?) {
        // A null bean sets mGroupId to null, which blocks saving until another group is chosen.
        mGroupId=bean?.id
        v.tvWorkCardGroup.text = bean?.groupName.toString()
    }

    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        // A null selection clears both the shown name and mUserKey.
        v.tvUserName.text = car?.userName
        mUserKey=car?.userKey?.toString()
    }

    /**
     * Cancelling clears the chosen user, so the next save sends a null user key.
     */
    override fun onCancel() {
        v.tvUserName.text = ""
        mUserKey=null
    }

}
