/*
 * Shows and edits the batches and serial numbers of one goods item for stock-out as a grouped
 * list, where each group carries a batch number and its child rows carry serial numbers. initData
 * loads the goods item's commit list from the host activity's intent into the adapter. Adapter
 * callbacks then drive edits: scanning, picking a batch, deleting a row and adding a batch. After
 * each edit, totalNum rewrites the count label. A scan stores the tapped field and its group in
 * fields before launching the capture screen, and the result callback reads them back.
 */
package com.dorrora.inventory.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.utils.DpUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.BatchAndSerialOutAdapter
import com.dorrora.inventory.databinding.FragmentSerialAndBatchBinding
import com.dorrora.inventory.dialog.SelectBatchDialogFragment
import com.dorrora.inventory.model.BatchBean
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.inventory.vm.StockAddVm
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 出库-批次序列号
 */
class SerialAndBatchFragment : BaseFragment<StockAddVm, FragmentSerialAndBatchBinding>(),
    BatchAndSerialOutAdapter.ActionListener {
    lateinit var mAdapter: BatchAndSerialOutAdapter
    /**
     * Group index of the most recent scan tap. It stays -1 until onScanClick sets it, and only the
     * scan result callback reads it.
     */
    private var groupPosition: Int = -1

    private val permissionList = ArrayList<String>()
    /**
     * Assigned in onScanClick right before scanCode runs, so the result callback writes into the
     * same field the user tapped.
     */
    private lateinit var mEtSerial: EditText
    override fun initView() {
        mAdapter = BatchAndSerialOutAdapter(requireContext())
        v.rvBatchAndSerial.layoutManager = LinearLayoutManager(mContext)
        v.rvBatchAndSerial.adapter = mAdapter
        closeDefaultAnimator(v.rvBatchAndSerial)
        // Draws a 1dp divider drawable after each group header and footer. Child rows get no
        // divider because their size is 0 and their drawable is null.
        val dividerHeight: Int = DpUtil.dp2px(1)
        val headerDrawable =
            ContextCompat.getDrawable(requireContext(), com.dorrora.common.R.drawable.background_divider)
        val footerHeight: Int = DpUtil.dp2px(1)
        val footerDrawable =
            ContextCompat.getDrawable(requireContext(), com.dorrora.common.R.drawable.background_divider)
        val decoration = GroupedLinearItemDecoration(
            mAdapter,
            dividerHeight, headerDrawable, 0, null, footerHeight, footerDrawable
        )
        v.rvBatchAndSerial.addItemDecoration(decoration)

        // 扫码权限相关
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // On Android 13 (TIRAMISU) and later, image-media read access replaces the write-storage
        // permission. Camera access is requested on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }


    }

    override fun onDeleteClick(groupPosition: Int, childPosition: Int) {
        // A child whose serialNumber equals this placeholder string is not deletable, so tapping
        // delete on it does nothing and opens no dialog.
        val noSerial = getString(R.string.text_9_0_0_323)
        if (noSerial != (mAdapter.getData()[groupPosition] as GoodsCommitBean).list[childPosition].serialNumber) {
            val dialog = TipsDialogFragment()
            //点击确定按钮回调
            dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    // Removal happens only after the user confirms, using the group and child
                    // positions captured when delete was tapped. The count label is then
                    // recomputed.
                    mAdapter.removeChildItem(groupPosition, childPosition)
                    v.tvNums.text = totalNum()
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(com.dorrora.common.R.string.text_9_0_0_364))
            bundle.putInt("position", groupPosition)
            bundle.putInt("isDelete", 1)
            dialog.arguments = bundle
            dialog.show(childFragmentManager, "TipsDialogFragment")

        }
    }

    override fun initClick() {
        mAdapter.setOnActionListener(this)
        mAdapter.setOnScanClickListener(object : BatchAndSerialOutAdapter.IOnScanClickListener {
            override fun onScanClick(groupPosition: Int, mEtSerial: EditText) {
                // The scan result arrives in a separate activity-result callback, so the field and
                // group must be kept on the fragment until then.
                this@SerialAndBatchFragment.mEtSerial = mEtSerial
                this@SerialAndBatchFragment.groupPosition = groupPosition
                scanCode()
            }
        })
        mAdapter.setOnBatchClickListener(object : BatchAndSerialOutAdapter.IOnBatchClickListener {
            override fun onBatchClick(groupPosition: Int, mEtSerial: TextView) {
                val dialog = SelectBatchDialogFragment()
                //点击批次回调
                dialog.setOnBatchClickListener(object : SelectBatchDialogFragment.IOnBatchClickListener {
                    override fun onBatchClick(bean: BatchBean) {
                        // The chosen batch's number and sub-list replace the tapped group's batch
                        // data. The tapped TextView is passed along so the adapter can update it.
                        mAdapter.updateGroupItem(
                            groupPosition,
                            bean.batchNumber,
                            mEtSerial,
                            bean.subList
                        )
                        v.tvNums.text = totalNum()
                    }
                })
                val bundle = Bundle()
                // Both IDs come from the host intent and default to 0. The `!!` requires the
                // fragment to be attached, because it throws when activity is null.
                bundle.putInt("commodityId", activity?.intent?.getIntExtra("commodityId", 0)!!)
                bundle.putInt("WarehouseId", activity?.intent?.getIntExtra("WarehouseId", 0)!!)
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "SelectBatchDialogFragment")
            }
        })
        v.btnAddBatch.setOnClickListener {
            mAdapter.addItems()
            v.tvNums.text = totalNum()
        }
    }

    fun totalNum(): String {
        // The format arguments are, in order: the adapter's data size, the adapter's total, and
        // the unitName extra from the intent. For example, with data size 2, total 5 and unit
        // "pcs", they are (2, 5, "pcs").
        return String.format(getString(com.dorrora.common.R.string.text_9_0_0_541), mAdapter.getDataSize(), mAdapter.getTotalNum(), activity?.intent?.getStringExtra("unitName"))
    }

    private fun scanCode() {
        applyPermissions(
            requireActivity(), permissionList,
            getString(com.dorrora.common.R.string.text_9_0_0_1067), getString(com.dorrora.common.R.string.text_9_0_0_1068),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    // The capture screen opens only when every requested permission is granted. A
                    // partial grant does nothing.
                    if (allGranted) {
                        val openCameraIntent = Intent()
                        openCameraIntent.setClassName(
                            requireContext(),
                            "com.google.zxing.client.android.QRCode.android.CaptureActivity"
                        )
                        // Launching through mStartActivity routes the scanned text back to the
                        // result callback registered below.
                        mStartActivity.launch(openCameraIntent)
                    }
                }
            }
        )
    }

    fun getCommitData(): ArrayList<StockOutSerialBean> {
        // Returns the adapter's list converted for submission, as opposed to
        // getSerialAndBatchData, which returns the raw groups.
        return mAdapter.finalCommitList()
    }

    fun getSerialAndBatchData(): ArrayList<GoodsCommitBean> {
        return mAdapter.getData()
    }

    private fun setSerialAndBatchData(mGoodsCommitBean: ArrayList<GoodsCommitBean>?) {
        val flagEmpty = mGoodsCommitBean.isNullOrEmpty()
        // A null or empty list is replaced by one blank group, so the user always has a group to
        // fill in.
        if (flagEmpty) {
            val mutableList: ArrayList<GoodsCommitBean> = ArrayList<GoodsCommitBean>()
            //默认展示一组数据
            mutableList.add(GoodsCommitBean())
            mAdapter.setData(mutableList)
        } else {
            mAdapter.setData(mGoodsCommitBean)
        }

    }

    fun updateItemRed(mRepeatList: List<String>) {
        mAdapter.updateRed(mRepeatList)
    }

    // 获取扫码页面返回的结果
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // 判断扫码页面是否成功返回结果
            if (data != null && result.resultCode == Activity.RESULT_OK) {
                // The scanned text is put into the field first because addSerial receives the
                // EditText, not a string. The field is then cleared for the next entry.
                val msg = data.getStringExtra("codedContent")
                mEtSerial.setText(msg)
                mAdapter.addSerial(groupPosition, mEtSerial)
                mEtSerial.setText("")
                v.tvNums.text = totalNum()
            }
        }

    /**
     * Refreshes the count whenever a GoodsCommitBean event is posted on the main thread. The
     * event's contents are not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(msg: GoodsCommitBean) {
        v.tvNums.text = totalNum()
    }

    override fun initData() {
        // If the GoodsBean extra or its goodsCommitBean list is missing or empty, an empty list is
        // passed on. setSerialAndBatchData then turns that into a single blank group.
        setSerialAndBatchData(activity?.intent?.getParcelableExtra<GoodsBean>("GoodsBean")?.goodsCommitBean.let {
            if (it.isNullOrEmpty()) {
                ArrayList()
            } else {
                it as ArrayList<GoodsCommitBean>
            }
        })
        // The label is set only after the adapter holds data, because totalNum reads sizes from
        // the adapter.
        v.tvNums.text = totalNum()
    }

    /**
     * All loading happens in initData, so nothing is deferred here.
     */
    override fun lazyLoadData() {
    }
}
