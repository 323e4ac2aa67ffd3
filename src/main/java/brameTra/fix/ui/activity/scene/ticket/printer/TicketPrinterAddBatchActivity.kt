/*
 * Collects a comma-separated list of device IDs, typed or gathered by repeated QR scans, plus a
 * remark, and submits them in one batch request for the device type given by the launching intent.
 * Scanning first asks for camera and image-storage permissions, then opens the capture screen, and
 * each scan result is appended to whatever the ID field holds at that moment. Saving passes the
 * field text to the view model; the update observer closes the screen only on error code 0 and
 * shows the response message either way.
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
import com.google.zxing.client.android.QRCode.android.CaptureActivity

import brameTra.fix.vm.TicketVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketPrinterAddBatchBinding

/**
 * @Description:批量添加
 */
class TicketPrinterAddBatchActivity : BaseActivity<TicketVm, ActivityTicketPrinterAddBatchBinding>(), View.OnClickListener {
    /**
     * Read from the intent's "type" extra, 0 when absent, and passed unchanged to the batch-add
     * call.
     */
    private var mType: Int = 0
    /**
     * Cleared and refilled from the field on every scan result, so it carries nothing from one
     * scan to the next.
     */
    val stringBuilder = StringBuilder()
    private val mStartActivity =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            val data = result.data
            if (result.resultCode == RESULT_OK) {
                val codedContent = data?.getStringExtra("codedContent") //获取扫码返回的数据
                val etContent = v.etId.text.toString()
                // Text in the field wins over earlier scans, so manual edits or deletions, down to
                // an emptied field, are kept before the new code is added.
                stringBuilder.clear()
                if (etContent.isNotEmpty()) {
                    // 以输入框中的内容为准
                    stringBuilder.append(etContent)
                }

                // Example: field "A1" and scan "B2" gives "A1,B2"; an empty field and scan "B2"
                // gives just "B2", with no leading comma.
                if (stringBuilder.isEmpty()) {
                    stringBuilder.append(codedContent)
                } else {
                    stringBuilder.append(",").append(codedContent)
                }

                v.etId.setText(stringBuilder)
            }
        }
    /**
     * Rebuilt in initView, which clears it first so entries are not duplicated if setup runs
     * again.
     */
    private val permissionList = ArrayList<String>()
    override fun initView() {
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // On Android 13 and later, the media-image read permission replaces the external-storage
        // write permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        mType = intent.getIntExtra("type", 0)
        setTitle(getString(com.dorrora.scene.R.string.text_9_3_0_13))

    }

    override fun initClick() {
        v.btnScan.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        // Fires for each batch-add response: the screen finishes only on success, but the server
        // message is shown for every outcome.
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


        }
    }


    private fun save() {
        val id = v.etId.text.toString()
        // Only emptiness is checked; the text goes to the view model as typed, commas and spaces
        // included.
        if (id.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_3_0_09), 3)
            return
        }
        val remark = v.etRemark.text.toString()
        vm.printerBatchAdd(id, remark, mType)
    }

    private fun scan() {
        applyPermissions(this@TicketPrinterAddBatchActivity,permissionList,getString(com.dorrora.scene.R.string.text_9_0_0_1067),getString(com.dorrora.scene.R.string.text_9_0_0_1068),object :
            ActionListener {
            override fun onGranted(allGranted: Boolean) {
                // If any permission is refused, the scanner is never opened and the field is left
                // unchanged.
                if (allGranted){
                    val intent = Intent(this@TicketPrinterAddBatchActivity, CaptureActivity::class.java)
                    mStartActivity.launch(intent)
                }
            }

        })
    }
}
