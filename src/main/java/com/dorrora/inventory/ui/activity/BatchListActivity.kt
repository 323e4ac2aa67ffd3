/*
 * Lists SerialListBean rows for the id passed in the "id" extra, using BatchListAdapter in
 * rvBatch. The request and the observer on mExWarehouseCommodityDetail match the batch-and-serial
 * screen, so only the adapter's row layout differs.
 */
package com.dorrora.inventory.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.BatchListAdapter
import com.dorrora.inventory.databinding.ActivityBatchListBinding
import com.dorrora.inventory.model.SerialListBean
import com.dorrora.inventory.vm.InventoryWarningVm

class BatchListActivity : BaseActivity<InventoryWarningVm, ActivityBatchListBinding>() {
    /**
     * Created in initView and only filled from the initData observer, so initView has to run
     * before that observer fires.
     */
    private lateinit var mAdapter: BatchListAdapter

    override fun initView() {
        title = getString(R.string.details)
        mAdapter = BatchListAdapter()
        v.rvBatch.layoutManager = LinearLayoutManager(this)
        v.rvBatch.adapter = mAdapter
    }

    override fun initData() {
        // The id defaults to 0 when the extra is absent. The second argument is passed as false.
        vm.exReturnCommodityDetailList(intent.getIntExtra("id", 0), false)
        vm.mExWarehouseCommodityDetail.observe(this, { listBaseResult ->
            if (listBaseResult.errorCode == 0) {
                val result = listBaseResult.results
                // Rows are replaced only when errorCode is 0 and results is non-null and
                // non-empty. Otherwise the list is left as it was.
                if (result != null && result.isNotEmpty()) {
                    mAdapter.setNewInstance(listBaseResult.results as MutableList<SerialListBean>)
                }
            }
        })
    }

    override fun initClick() {

    }
}
