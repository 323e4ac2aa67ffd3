/*
 * Lets the user build groups of serial numbers for one commodity, typed in or scanned with the
 * camera, check them through the view model, and hand the result back to the calling screen.
 * initData fills the grouped adapter from the incoming "GoodsCommitBean" extra, or with one empty
 * group, and observes the check result. initView and initClick wire the list, the scan flow,
 * adding groups, checking and committing. A scan click from the adapter stores the target EditText
 * and group position in fields, which the scan result callback later reads. Every change to the
 * adapter is followed by refreshing tvNums with the same format string.
 */
package com.dorrora.inventory.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.R
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.Tips3DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.inventory.adapter.BatchAndSerialAdapter
import com.dorrora.inventory.databinding.ActivityBatchAndSerialAddBinding
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.vm.StockAddVm
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implementing the adapter's ActionListener routes its delete requests to onDeleteClick; the
 * listener is registered in initClick.
 */
class BatchAndSerialAddActivity :
    BaseActivity<StockAddVm, ActivityBatchAndSerialAddBinding>(),
    BatchAndSerialAdapter.ActionListener {

    /**
     * Created in initView, so initView must run before initClick and initData, which both use it;
     * earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BatchAndSerialAdapter

    /**
     * Set only by a scan click and read when the scan result returns, so the result lands in the
     * field that started the scan.
     */
    private lateinit var mEtSerial: EditText
    /**
     * Stays -1 until the first scan click.
     */
    private var groupPosition: Int = -1
    private val permissionList: ArrayList<String> = ArrayList()

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_10))
        // Clearing first keeps a repeated initView from adding the permissions twice.
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // From API 33 on, image access is requested with READ_MEDIA_IMAGES; older versions ask for
        // WRITE_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        mAdapter = BatchAndSerialAdapter(this)
        v.rvBatchAndSerial.layoutManager = LinearLayoutManager(mContext)
        v.rvBatchAndSerial.adapter = mAdapter
        closeDefaultAnimator(v.rvBatchAndSerial)
        v.rvBatchAndSerial.addItemDecoration(
            GroupedLinearItemDecoration(
                mAdapter,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(this, R.drawable.background_divider),
                0,
                null,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(this, R.drawable.background_divider)
            )
        )
        v.btnLook.setOnClickListener {
            // Each serial is prefixed with a comma and the first character is then dropped, e.g.
            // serials A and B give ",A,B" and then "A,B".
            val finalCommitList = mAdapter.finalCommitList()
            var strings = ""
            finalCommitList.forEach { strings += ("," + it.serialNumber) }
            if (strings.isNotEmpty()) {
                strings = strings.substring(1)
            }
            // With no serials nothing is sent; a toast is shown instead.
            if (strings.isEmpty()) {
                ToastUtil.showText(this, getString(com.dorrora.common.R.string.text_9_0_0_619), 3)
                return@setOnClickListener
            }
            // The reply comes back through vm.mStringData, which is observed in initData.
            vm.checkUpSerial(
                strings,
                1,
                intent.getIntExtra("commodityId", 0),
                null,
                false
            )
        }
        mAdapter.setOnScanClickListener(object : BatchAndSerialAdapter.IOnScanClickListener {
            // The parameters shadow the fields of the same names, so the activity-qualified this
            // is needed to store them.
            override fun onScanClick(groupPosition: Int, mEtSerial: EditText) {
                this@BatchAndSerialAddActivity.mEtSerial = mEtSerial
                this@BatchAndSerialAddActivity.groupPosition = groupPosition
                scanCode()
            }

        })
    }

    private fun scanCode() {
        val firstTip = getString(R.string.text_9_0_0_1067)
        val secondTip = getString(R.string.text_9_0_0_1068)
        applyPermissions(
            this, permissionList,
            firstTip, secondTip,
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    // Nothing happens unless every permission in permissionList is granted.
                    if (allGranted) {
                        val intent = Intent()
                        // The capture screen is started by its class name string, so that activity
                        // must be present in the app for the launch to succeed.
                        intent.setClassName(
                            this@BatchAndSerialAddActivity,
                            "com.google.zxing.client.android.QRCode.android.CaptureActivity"
                        )
                        mStartActivity.launch(intent)
                    }
                }
            }
        )
    }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { result ->
        val data = result.data
        if (data != null) {
            // A cancelled scan, or one returning no data, leaves the list unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                val stringExtra = data.getStringExtra("codedContent")
                // The adapter reads the serial from the EditText, so the scanned text is put there
                // first, added to the group, and the field is cleared afterwards.
                mEtSerial.setText(stringExtra)
                mAdapter.addSerial(groupPosition, mEtSerial)
                mEtSerial.setText("")
                // Unlike the other refreshes, the unit name here comes from the scan result's
                // extras rather than from the launching intent.
                v.tvNums.text = String.format(
                    getString(R.string.text_9_0_0_06),
                    mAdapter.getDataSize(),
                    mAdapter.getTotalNum(),
                    data.getStringExtra("unitName")
                )
            }
        }
    }

    /**
     * The event's contents aren't read; receiving it only triggers a counter refresh on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(msg: GoodsCommitBean) {
        v.tvNums.text =
            String.format(
                getString(R.string.text_9_0_0_06),
                mAdapter.getDataSize(),
                mAdapter.getTotalNum(),
                intent.getStringExtra("unitName")
            )
    }

    /**
     * Removal happens only after the user confirms; both positions are captured by the closure.
     */
    override fun onDeleteClick(groupPosition: Int, childPosition: Int) {
        TipsDialogFragment().apply {
            setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                // The dialog's position argument is ignored; the captured groupPosition and
                // childPosition decide what is removed.
                override fun onSureClick(position: Int) {
                    mAdapter.removeChildItem(groupPosition, childPosition)
                    v.tvNums.text =
                        String.format(
                            this@BatchAndSerialAddActivity.getString(R.string.text_9_0_0_06),
                            mAdapter.getDataSize(),
                            mAdapter.getTotalNum(),
                            intent.getStringExtra("unitName")
                        )
                }

            })
            val bundle = Bundle()
            bundle.putString("tips", this@BatchAndSerialAddActivity.getString(R.string.text_9_0_0_364))
            bundle.putInt("position", groupPosition)
            bundle.putInt("isDelete", 1)
            arguments = bundle
            show(supportFragmentManager, "TipsDialogFragment")
        }
    }

    override fun initClick() {
        mAdapter.setOnActionListener(this)
        v.btnAddBatch.setOnClickListener {
            // The counter is refreshed right after the adapter changes so the totals stay in step.
            mAdapter.addItems()
            v.tvNums.text =
                String.format(
                    getString(R.string.text_9_0_0_06),
                    mAdapter.getDataSize(),
                    mAdapter.getTotalNum(),
                    intent.getStringExtra("unitName")
                )
        }
        v.btnCommit.setOnClickListener {
            val finalCommitList = mAdapter.finalCommitList()
            // Committing an empty list is refused and the screen stays open.
            if (finalCommitList.isNullOrEmpty()) {
                ToastUtil.showText(this, getString(com.dorrora.common.R.string.text_9_0_0_621), 3)
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putParcelableArrayListExtra("StockOutSerialBean", finalCommitList)
            // The full group data goes back under the same key that initData reads, so the caller
            // can pass it in again to restore this screen.
            intent.putParcelableArrayListExtra("GoodsCommitBean", mAdapter.allData())
            // The result code is 102, not RESULT_OK, so the caller must check for 102.
            setResult(102, intent)
            finish()
        }
    }

    override fun initData() {
        val serialLists = intent.getParcelableArrayListExtra<GoodsCommitBean>("GoodsCommitBean")
        if (serialLists.isNullOrEmpty()) {
            val arrayList = ArrayList<GoodsCommitBean>()
            // A single empty group means the list always shows at least one group to fill in.
            arrayList.add(GoodsCommitBean())
            mAdapter.setData(arrayList)
        } else {
            mAdapter.setData(serialLists)
        }
        v.tvNums.text =
            String.format(
                getString(R.string.text_9_0_0_06),
                mAdapter.getDataSize(),
                mAdapter.getTotalNum(),
                intent.getStringExtra("unitName")
            )
        // errorCode 0 means success; non-null results open a tips dialog and highlight the
        // returned serials.
        vm.mStringData.observe(this) {
            if (it.errorCode == 0) {
                if (it.results != null) {
                    com.dorrora.common.dialog.Tips3DialogFragment().apply {
                        val bundle = Bundle()
                        bundle.putString("tips", this@BatchAndSerialAddActivity.getString(R.string.text_9_0_0_361))
                        arguments = bundle
                        show(supportFragmentManager, "Tips3DialogFragment")
                    }
                    // results holds the comma-separated serial numbers to highlight
                    mAdapter.updateRed(it.results.split(",").toList())
                }
                // On success the server's message is shown whether or not any serials were
                // returned.
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

}
