/*
 * Shows, under the "details" title, a list of SerialListBean rows for the record whose id comes in
 * the "id" intent extra. initView attaches a BatchAndSerialListAdapter to the rvBatch
 * RecyclerView. initData then asks InventoryWarningVm for the detail list and copies a successful
 * result into that adapter.
 */
package com.dorrora.inventory.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.BatchAndSerialListAdapter
import com.dorrora.inventory.databinding.ActivityBatchAndSerialListBinding
import com.dorrora.inventory.model.SerialListBean
import com.dorrora.inventory.vm.InventoryWarningVm

class BatchAndSerialListActivity : BaseActivity<InventoryWarningVm, ActivityBatchAndSerialListBinding>() {
    /**
     * Assigned in initView. The observer in initData writes to it, so initView must have run
     * first, or the lateinit access throws.
     */
    private lateinit var mAdapter: BatchAndSerialListAdapter

    override fun initView() {
        title = getString(R.string.details)
        mAdapter = BatchAndSerialListAdapter()
        v.rvBatch.layoutManager = LinearLayoutManager(this)
        v.rvBatch.adapter = mAdapter
    }

    override fun initData() {
        // With no "id" extra the id is 0, and that 0 is still sent to the view model.
        vm.exReturnCommodityDetailList(intent.getIntExtra("id", 0), false)
        vm.mExWarehouseCommodityDetail.observe(this, { listBaseResult ->
            if (listBaseResult.errorCode == 0) {
                val result = listBaseResult.results
                // A non-zero errorCode, or null or empty results, leaves the adapter's current
                // rows in place.
                if (result != null && result.isNotEmpty()) {
                    mAdapter.setNewInstance(listBaseResult.results as MutableList<SerialListBean>)
                }
            }
        })
    }

    override fun initClick() {

    }
}
