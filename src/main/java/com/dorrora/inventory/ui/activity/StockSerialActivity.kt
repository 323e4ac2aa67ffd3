/*
 * Edits a list of serial numbers that arrives in the "StockOutSerialBean" intent extra and hands
 * the edited list back to the caller. Serials are added by typing or by scanning, removed after a
 * confirmation dialog, and can be checked with the server through StockAddVm. Serials the server
 * flags come back through mStringData and are marked red in the adapter. The count label is
 * rebuilt after every add or remove. mAdapter is created in initView and is then used by
 * initClick, the scan callback and the observer, so it must be set before any of them run.
 */
package com.dorrora.inventory.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.Tips3DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.StockOutSerialAdapter
import com.dorrora.inventory.databinding.ActivityStockOutSerialBinding
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.inventory.vm.StockAddVm

/**
 * 序列号编辑
 */

class StockSerialActivity : BaseActivity<StockAddVm, ActivityStockOutSerialBinding>(),
    View.OnClickListener {
    /**
     * Filled in initData and read by scanCode, so the camera plus storage or media permission set
     * is ready before a scan is requested.
     */
    private val permissionList = ArrayList<String>()
    lateinit var mAdapter: StockOutSerialAdapter

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // -1 is Activity.RESULT_OK, so a cancelled scan or an empty result is ignored.
            if (data != null && result.resultCode == -1) {
                val scanResult = data.getStringExtra("codedContent")
                if (!scanResult.isNullOrEmpty()) {
                    // A scanned serial is added only when checkRepeat returns false, which is the
                    // same guard the manual add path uses.
                    if (!mAdapter.checkRepeat(scanResult)) {
                        mAdapter.addData(StockOutSerialBean(0, 1.0, "", scanResult))
                        getV().tvNums.text =
                            String.format(
                                getString(R.string.text_9_0_0_15),
                                mAdapter.data.size,
                                intent.getStringExtra("unitName")
                            )
                        // Clears the manual input even though this serial came from the scanner,
                        // matching the behaviour of the typed path.
                        getV().etCode.setText("")
                    }
                }
            }
        }

    override fun initView() {
        // The "wherePage" extra defaults to 1, and any other value selects the second title.
        if (intent.getIntExtra("wherePage", 1) == 1)
            setTitle(getString(R.string.text_9_0_0_13))
        else
            setTitle(getString(R.string.text_9_0_0_14))
        mAdapter = StockOutSerialAdapter()
        getV().rvSerial.layoutManager = LinearLayoutManager(this)
        getV().rvSerial.adapter = mAdapter
        // The adapter starts from the list passed by the caller, and btn_commit returns that same
        // data.
        mAdapter.setNewInstance(intent.getParcelableArrayListExtra("StockOutSerialBean"))

        // The label is filled with the current item count and the "unitName" extra, for example 3
        // and a unit name.
        getV().tvNums.text =
            String.format(
                getString(R.string.text_9_0_0_15),
                mAdapter.data.size,
                intent.getStringExtra("unitName")
            )
    }

    override fun initClick() {
        getV().btnAddSerial.setOnClickListener(this)
        getV().btnCommit.setOnClickListener(this)
        getV().btnLook.setOnClickListener(this)
        getV().btnScanCode.setOnClickListener(this)

        // The clicked position is stored in the dialog arguments and comes back as the onSureClick
        // parameter, which shadows this lambda's position.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val btnDelete = view.id
            if (btnDelete == R.id.btn_delete) {
                val mDialog = TipsDialogFragment()
                mDialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        // Removes the row at the position returned by the dialog, then refreshes
                        // the count.
                        mAdapter.removeAt(position)
                        getV().tvNums.text =
                            String.format(
                                getString(R.string.text_9_0_0_15),
                                mAdapter.data.size,
                                intent.getStringExtra("unitName")
                            )

                    }
                })
                val bundle = Bundle()
                bundle.putString("tips", getString(R.string.text_9_0_0_364))
                bundle.putInt("position", position)
                bundle.putInt("isDelete", 1)
                mDialog.arguments = bundle
                mDialog.show(supportFragmentManager, "TipsDialogFragment")
            }
        }
    }

    override fun initData() {
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // From Android 13 (TIRAMISU) on, READ_MEDIA_IMAGES is requested in place of
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // When errorCode is 0 a success toast with errorStr is always shown. Non-null results also
        // trigger the warning dialog and red marking. Any other code shows errorStr with toast
        // type 2.
        getVm().mStringData.observe(this) {
            if (it.errorCode == 0) {
                if (it.results != null) {
                    var mTips = Tips3DialogFragment()
                    val bundle = Bundle()
                    bundle.putString("tips", getString(R.string.text_9_0_0_361))
                    mTips.arguments = bundle
                    mTips.show(supportFragmentManager, "Tips3DialogFragment")

                    // 返回的是逗号分隔的问题序列号，标红显示
                    val serialArrs = it.results.split(",")
                    // For example, results "A1,B2" become ["A1","B2"], and those rows are passed
                    // to updateRed.
                    mAdapter.updateRed(serialArrs.toList())
                }
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_add_serial -> {
                val serialNumber = getV().etCode.text.toString()
                // Only an empty string is rejected; whitespace passes, and duplicates are dropped
                // silently by checkRepeat.
                if (serialNumber.isEmpty()) {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_792), 3)
                    return
                }
                if (!mAdapter.checkRepeat(serialNumber)) {
                    mAdapter.addData(StockOutSerialBean(0, 1.0, "", serialNumber))
                    getV().tvNums.text =
                        String.format(
                            getString(R.string.text_9_0_0_15),
                            mAdapter.data.size,
                            intent.getStringExtra("unitName")
                        )
                    getV().etCode.setText("")
                }
            }

            R.id.btn_commit -> {
                // The adapter's current list is returned under the same extra key it arrived with,
                // using result code 101.
                var dataList: List<StockOutSerialBean> = mAdapter.data
                val intent = Intent()
                intent.putParcelableArrayListExtra(
                    "StockOutSerialBean",
                    dataList as ArrayList<StockOutSerialBean>
                )
                setResult(101, intent)
                finish()
            }

            R.id.btn_scan_code -> {
                scanCode()
            }

            // Each serial is prefixed with a comma and the first comma is then removed. For
            // example, serials A and B build ",A,B", which becomes "A,B". An empty list yields "",
            // which triggers the toast and skips the request.
            R.id.btn_look -> {
                val dataList: List<StockOutSerialBean> = mAdapter.data
                val sb = StringBuilder()
                for (mStockOutSerialBean in dataList) {
                    sb.append(",")
                    sb.append(mStockOutSerialBean.serialNumber)
                }

                var allCode = sb.toString()
                if (allCode.isNotEmpty()) {
                    allCode = allCode.substring(1)
                }
                if (allCode.isEmpty()) {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_619), 3)
                    return
                }

                // The page type is sent as 1 when "wherePage" is 1 and as 2 otherwise, and
                // commodityId defaults to 0. The reply arrives through the mStringData observer.
                getVm().checkUpSerial(
                    allCode,
                    if (intent.getIntExtra("wherePage", 1) == 1) 1 else 2,
                    intent.getIntExtra("commodityId", 0),
                    null,
                    false
                )

            }
        }
    }

    /**
     * The scanner launches only when every permission in permissionList is granted. Its result is
     * handled by mStartActivity.
     */
    private fun scanCode() {
        applyPermissions(
            this@StockSerialActivity,
            permissionList,
            getString(R.string.text_9_0_0_1067),
            getString(R.string.text_9_0_0_1068),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) {
                        var intent = Intent()
                        // The scanner activity is addressed by class name in this app's package,
                        // so that class must be declared in this app for the launch to succeed.
                        intent.setClassName(
                            this@StockSerialActivity,
                            "com.google.zxing.client.android.QRCode.android.CaptureActivity"
                        )
                        mStartActivity.launch(intent)
                    }
                }
            }
        )

    }
}
