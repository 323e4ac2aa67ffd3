/*
 * Shows a paged list of warehouse operation log entries for one record, taken from the intent's
 * "id" and "isOut" extras. initView sets up the list and reads the direction flag. initData then
 * collects paging data from the view model into the adapter.
 */
package com.dorrora.inventory.ui.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.widget.DividerItem2Decoration
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.OperaLogAdapter
import com.dorrora.inventory.databinding.ActivityOperaLogBinding
import com.dorrora.inventory.vm.InventoryManagerVm
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 *    @desc 入/出库的 操作(分配)日志
 */
class OperaLogActivity : BaseActivity<InventoryManagerVm, ActivityOperaLogBinding>() {
    private val mAdapter by lazy {
        OperaLogAdapter()
    }

    private var mIsOut = false  //true  出库。   false 入库

    override fun initView() {
        title = getString(R.string.text_8_2_33)
        // If the extra is missing this falls back to false, so the screen treats the log as
        // inbound.
        mIsOut = intent.getBooleanExtra("isOut", false)
        v.recyclerView.layoutManager = LinearLayoutManager(this)
        v.recyclerView.adapter = mAdapter
        v.recyclerView.addItemDecoration(
            DividerItem2Decoration(
                this
            )
        )
        initRv(v.refreshLayout, mAdapter)
    }

    override fun initClick() {

    }

    override fun initData() {
        getCarLogList()
    }

    private fun getCarLogList() {
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            // A missing "id" extra is passed as 0. mIsOut must already be read from the intent.
            // collectLatest drops work on an older emission when a newer one arrives.
            vm.inWarehouseOperationLog(intent.getIntExtra("id", 0), mIsOut)
                .collectLatest { data ->
                    mAdapter.setPagingData(lifecycle, data)
                }
        }
    }

}
