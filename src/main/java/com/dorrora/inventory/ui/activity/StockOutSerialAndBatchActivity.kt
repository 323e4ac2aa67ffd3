/*
 * Hosts two fragments in one view pager and points both buttons at whichever tab is open. The
 * check button sends that tab's serial numbers to the view model. The answer comes back through
 * mStringData, observed in initData, which marks the serials the server lists in the tab open at
 * that moment. Commit always returns both fragments' lists as well as the open tab's rows.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.os.Bundle
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.Tips3DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.databinding.ActivityStockOutSerialAndBatchBinding
import com.dorrora.inventory.ui.fragment.SerialAndBatchFragment
import com.dorrora.inventory.ui.fragment.SerialFragment
import com.dorrora.inventory.vm.StockAddVm

/**
 * Stock out of goods that keep both batch and serial numbers: the first tab picks serials under
 * batches, the second serials alone. "wherePage" (0 batches, 1 serials) opens the tab last used;
 * the commit returns 103 with the rows of the open tab, both tabs' lists and that tab.
 */
class StockOutSerialAndBatchActivity : BaseActivity<StockAddVm, ActivityStockOutSerialAndBatchBinding>() {
    /**
     * The fragments are fields so that the pager and the activity hold the same instances, letting
     * the buttons read the fragments' data directly.
     */
    private val mSerialAndBatchFragment = SerialAndBatchFragment()
    private val mSerialFragment = SerialFragment()

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_10))
        v.vp.adapter = CommonTabAdapter(
            supportFragmentManager,
            listOf(mSerialAndBatchFragment, mSerialFragment),
            mutableListOf(getString(R.string.text_9_0_0_10), getString(R.string.text_9_0_0_14))
        )
        v.tbl.setupWithViewPager(v.vp)
        // 0 opens the batch tab and 1 the serial tab; when the extra is missing, the batch tab
        // opens.
        v.vp.currentItem = intent.getIntExtra("wherePage", 0)
    }

    override fun initClick() {
        v.btnLook.setOnClickListener {
            // Rows "A1", null and "B2" give "A1,,B2". The string is empty only when there are no
            // rows or a single row with no serial.
            val serials = currentRows().joinToString(",") { it.serialNumber ?: "" }
            if (serials.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_619), 3)
                return@setOnClickListener
            }
            // commodityId and WarehouseId fall back to 0 when the starter did not pass them.
            vm.checkUpSerial(serials, 2, intent.getIntExtra("commodityId", 0), intent.getIntExtra("WarehouseId", 0), false)
        }
        v.btnCommit.setOnClickListener {
            val data = Intent()
            // Returning the open tab lets the caller send it back as wherePage the next time.
            data.putExtra("wherePage", v.vp.currentItem)
            data.putParcelableArrayListExtra("StockOutSerialBean", currentRows())
            data.putParcelableArrayListExtra("SerialBean", mSerialFragment.getCommitData())
            data.putParcelableArrayListExtra("SerialAndBatchBean", mSerialAndBatchFragment.getSerialAndBatchData())
            setResult(103, data)
            finish()
        }
    }

    private fun currentRows() =
        if (v.vp.currentItem == 0) mSerialAndBatchFragment.getCommitData() else mSerialFragment.getCommitData()

    override fun initData() {
        vm.mStringData.observe(this) {
            if (it.errorCode == 0) {
                if (it.results != null) {
                    Tips3DialogFragment().apply {
                        arguments = Bundle().apply { putString("tips", getString(R.string.text_9_0_0_361)) }
                        show(supportFragmentManager, "Tips3DialogFragment")
                    }
                    // The serials the server reports are marked in the open tab
                    val repeat = it.results.split(",").toMutableList()
                    // The tab is read when the answer arrives, so if the user switched tabs during
                    // the check, the marks go to the newly opened tab.
                    if (v.vp.currentItem == 0) mSerialAndBatchFragment.updateItemRed(repeat)
                    else mSerialFragment.updateItemRed(repeat)
                }
                // The server's errorStr is shown on both paths, with toast type 1 here and 2 on
                // failure.
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }
}
