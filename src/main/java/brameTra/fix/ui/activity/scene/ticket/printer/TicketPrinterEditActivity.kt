/*
 * Adds or edits a printer (type 4) or a scanner gun (type 5). A missing or empty "vkey" extra
 * means add mode; otherwise the device's details are loaded and later saved as an update under
 * that key. Setup picks the title and MAC-row visibility from mode and type, and only when
 * BaseUser.currentUser.ugid is 2 or 3 enables the ID, name and MAC fields and shows the scan
 * button. The form is filled from the detail response, a QR scan or the holder-picker dialog, and
 * save sends the holder key in mUserKey along with the field values.
 */
package brameTra.fix.ui.activity.scene.ticket.printer

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.DriverGroupBean
import com.google.zxing.client.android.QRCode.android.CaptureActivity

import brameTra.fix.dialog.SelectHolderUserDialogFragment
import brameTra.fix.vm.TicketVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketPrinterEditBinding

/**
 * @Description:添加/编辑打印机、扫码枪
 */
class TicketPrinterEditActivity : BaseActivity<TicketVm, ActivityTicketPrinterEditBinding>(), View.OnClickListener {
    /**
     * Null or empty puts both initView and save into add mode; any other value is the key of the
     * device being edited.
     */
    private var mVkey: String? = null
    /**
     * The branches below handle only 4 and 5; any other value leaves the title unset and the MAC
     * row as the layout defines it.
     */
    private var mType = 0
    /**
     * Set by the detail response or the holder dialog, whichever comes last, and may still be null
     * when saving.
     */
    private var mUserKey: String? = null
    private val mStartActivity =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            val data = result.data
            if (result.resultCode == RESULT_OK) {
                val codedContent = data?.getStringExtra("codedContent") //获取扫码返回的数据
                // Replaces the ID field outright; a scan here holds one ID, not a list.
                v.etId.setText(codedContent)
            }
        }
    private val permissionList = ArrayList<String>()
    override fun initView() {
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        mVkey = intent.getStringExtra("vkey")
        mType = intent.getIntExtra("type", 0)


        if (mVkey.isNullOrEmpty()) {
            when (mType) {
                4 -> { // 打印机
                    setTitle(getString(com.dorrora.scene.R.string.text_9_3_0_04))
                    v.llMac.visibility = View.VISIBLE
                }

                5 -> { // 扫码枪
                    setTitle("新增扫码枪")
                    v.llMac.visibility = View.GONE
                }


            }
        } else {
            when (mType) {
                4 -> { // 打印机
                    setTitle("编辑打印机")
                    v.llMac.visibility = View.VISIBLE
                }

                5 -> { // 扫码枪
                    setTitle("编辑扫码枪")
                    v.llMac.visibility = View.GONE
                }
            }

        }
        // For any other ugid the ID, name and MAC fields are disabled and scanning is hidden, yet
        // remark and holder can still be changed.
        val isModify = if (BaseUser.currentUser.ugid == 2 || BaseUser.currentUser.ugid == 3) {
            v.btnScan.visibility = View.VISIBLE
            true
        }else{
            v.btnScan.visibility = View.GONE
            false
        }

        v.etId.isEnabled = isModify
        v.etDeviceName.isEnabled = isModify
        v.etMacName.isEnabled = isModify

    }

    override fun initClick() {
        v.btnScan.setOnClickListener(this)
        v.tvHolderName.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        // The detail request is sent only in edit mode; in add mode the detail observer never gets
        // data from this screen.
        if (!mVkey.isNullOrEmpty()) {
            vm.printerDetail(mVkey!!)
        }
        vm.mPrinterDetailData.observe(this) {
            if (it.errorCode == 0) {
                val results = it.results
                // Field mapping: carNum fills the device name and vin fills the MAC field, and
                // save sends them back as deviceName and macName.
                v.etId.setText(results?.deviceId)
                v.etDeviceName.setText(results?.carNum)
                v.etMacName.setText(results?.vin)
                v.tvHolderName.text = results?.userName
                // Overwrites any holder picked in the dialog before this response arrived.
                mUserKey = results?.userKey
                v.etRemark.setText(results?.remark)
            } else {
                ToastUtil.showText(this, it.errorStr, it.errorCode)
            }
        }
        // The same observer handles both add and update results, closing the screen only when
        // errorCode is 0.
        vm.mCarGroupUpdateData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_scan -> {
                scan()
            }

            R.id.btn_save -> {
                save()
            }

            R.id.tv_holder_name -> {
                val holderUserDialogFragment = SelectHolderUserDialogFragment()
                holderUserDialogFragment.setOnUserClickListener(object: SelectHolderUserDialogFragment.ActionListener{
                    override fun onUserClick(car: DriverGroupBean.SubList?) {
                        // A null selection clears both the stored key and the displayed name.
                        mUserKey = car?.userKey
                        this@TicketPrinterEditActivity.v.tvHolderName.text = car?.userName
                    }

                })

                holderUserDialogFragment.show(   supportFragmentManager,"SelectHolderUserDialogFragment")
            }
        }
    }


    private fun save() {
        val id = v.etId.text.toString()
        // Only the ID is required; device name, MAC and holder may be empty or null.
        if (id.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_3_0_09), 3)
            return
        }
        val deviceName = v.etDeviceName.text.toString()
        val remark = v.etRemark.text.toString()
        val macName = v.etMacName.text.toString()
        // Mode is checked again at save time, so the non-null assertion below is reached only when
        // mVkey is non-empty.
        if (mVkey.isNullOrEmpty()) {
            vm.printerAdd(id, deviceName, remark, mType, macName, mUserKey)
        } else {
            // The update call takes no type; mType matters only when adding.
            vm.printerUpdate(mVkey!!, id, deviceName, remark, macName, mUserKey)
        }
    }

    private fun scan() {
        applyPermissions(this@TicketPrinterEditActivity,permissionList,getString(com.dorrora.scene.R.string.text_9_0_0_1067),getString(com.dorrora.scene.R.string.text_9_0_0_1068),object :
            ActionListener {
            override fun onGranted(allGranted: Boolean) {
                // A refused permission leaves the scanner closed and the ID field untouched.
                if (allGranted){
                    val intent = Intent(this@TicketPrinterEditActivity, CaptureActivity::class.java)
                    mStartActivity.launch(intent)
                }
            }

        })

    }
}
