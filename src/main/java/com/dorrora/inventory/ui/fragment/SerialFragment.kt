/*
 * Collects serial codes for one goods item in a list, where codes are typed into a text field or
 * returned by a scanner screen, and keeps a count label in step with the list. initData seeds the
 * adapter from a GoodsBean parcelable in the host activity's intent. Adding, scanning and
 * confirmed deletion each change the adapter and then rewrite tvNums through getTotalStr. Scanning
 * first asks for the permissions built in initView, then starts the capture screen through an
 * activity-result launcher held as a field. The host reads the rows with getCommitData and marks
 * codes through updateItemRed.
 */
package com.dorrora.inventory.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.StockOutSerialAdapter
import com.dorrora.inventory.databinding.FragmentSerialBinding
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.inventory.vm.StockAddVm

class SerialFragment : BaseFragment<StockAddVm, FragmentSerialBinding>(), View.OnClickListener {

    lateinit var mAdapter: StockOutSerialAdapter

    private val permissionList = ArrayList<String>()

    override fun initView() {
        mAdapter = StockOutSerialAdapter()
        v.rvSerial.layoutManager = LinearLayoutManager(requireContext())
        v.rvSerial.adapter = mAdapter

        // The list is cleared before filling so that running initView again does not add duplicate
        // permissions; from API 33 onward READ_MEDIA_IMAGES replaces WRITE_EXTERNAL_STORAGE.
        permissionList.apply {
            clear()
            add(Manifest.permission.CAMERA)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    override fun initClick() {
        v.btnAddSerial.setOnClickListener(this)
        v.btnScanCode.setOnClickListener(this)
        // Deletion waits for confirmation: the tapped row's position goes into the dialog's
        // bundle, and onSureClick removes the position the dialog hands back, then refreshes the
        // count.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_delete) {
                val tipsDialog = TipsDialogFragment()
                tipsDialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        mAdapter.removeAt(position)
                        v.tvNums.text = getTotalStr()
                    }
                })
                val bundle = Bundle()
                bundle.putString("tips", getString(R.string.text_9_0_0_364))
                bundle.putInt("position", position)
                bundle.putInt("isDelete", 1)
                tipsDialog.arguments = bundle
                tipsDialog.show(childFragmentManager, "TipsDialogFragment")
            }
        }
    }

    override fun initData() {
        val goodsBean: GoodsBean? = activity?.intent?.getParcelableExtra("GoodsBean")
        val list = goodsBean?.list
        // A missing GoodsBean, a null list or an empty list all lead to a fresh empty ArrayList,
        // so the adapter is given a list in every case.
        if (list.isNullOrEmpty()) {
            setSerialData(arrayListOf())
        } else {
            setSerialData(list as ArrayList<StockOutSerialBean>)
        }

    }

    override fun onClick(view: View) {
        if (view.id == R.id.btn_add_serial) {
            val arcode = v.etCode.text.toString()
            if (arcode.isEmpty()) {
                ToastUtil.showText(requireContext(), getString(R.string.text_9_0_0_792), 3)
                return
            }
            // A row is added only when checkRepeat returns false for the code, and the field is
            // cleared only in that case, so a rejected code stays visible for editing.
            if (!mAdapter.checkRepeat(arcode)) {
                mAdapter.addData(StockOutSerialBean(0, 1.0, "", arcode))
                v.tvNums.text = getTotalStr()
                v.etCode.setText("")
            }
        } else if (view.id == R.id.btn_scan_code) {
            scanCode()
        }
    }

    /**
     * Fills the format string with the current row count and the unitName extra of the host
     * intent; that argument is null when the fragment has no activity or the extra is absent.
     */
    fun getTotalStr(): String {
        return String.format(
            getString(R.string.text_9_0_0_15),
            mAdapter.data.size,
            activity?.intent?.getStringExtra("unitName")
        )
    }

    private fun scanCode() {
        applyPermissions(
            requireActivity(),
            permissionList,
            getString(R.string.text_9_0_0_1067),
            getString(R.string.text_9_0_0_1068),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    // The capture screen opens only when every requested permission was granted;
                    // otherwise the tap does nothing further here.
                    if (allGranted) {
                        val intent = Intent()
                        intent.setClassName(
                            requireContext(),
                            "com.google.zxing.client.android.QRCode.android.CaptureActivity"
                        )
                        mStartActivity.launch(intent)
                    }
                }
            })
    }

    /**
     * Passes the given codes to the adapter's updateRed, which the host uses to mark entries.
     */
    fun updateItemRed(mRepeatList: MutableList<String>) {
        mAdapter.updateRed(mRepeatList)
    }

    /**
     * Gives the adapter's data, cast to ArrayList, as the rows to submit.
     */
    fun getCommitData(): ArrayList<StockOutSerialBean> {
        return mAdapter.data as ArrayList<StockOutSerialBean>
    }

    private fun setSerialData(mStockOutSerialBean: ArrayList<StockOutSerialBean>) {
        // Replaces the adapter's rows with the given list and then updates the count to match.
        mAdapter.setNewInstance(mStockOutSerialBean)
        v.tvNums.text = getTotalStr()
    }

    // Adds the code returned by the scanner screen as a new serial entry
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {

        // A result is used only if an intent came back with RESULT_OK and a non-empty
        // codedContent; it then goes through the same duplicate check, count refresh and field
        // clearing as a manual add.
        val dataIntent = it?.data
        if (dataIntent != null) {
            val msg = it.resultCode
            if (msg == Activity.RESULT_OK) {
                val arcode = dataIntent.getStringExtra("codedContent")
                if (!arcode.isNullOrEmpty()) {
                    if (!mAdapter.checkRepeat(arcode)) {
                        mAdapter.addData(StockOutSerialBean(0, 1.0, "", arcode))
                        v.tvNums.text = getTotalStr()
                        v.etCode.setText("")
                    }
                }

            }
        }
    }

    /**
     * Nothing is loaded lazily; all loading happens in initData.
     */
    override fun lazyLoadData() {

    }

}
