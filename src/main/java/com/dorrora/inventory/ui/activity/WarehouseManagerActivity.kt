/*
 * Shows the warehouses as a paged list, opens the add or edit screen from the add button or a row
 * tap, and asks for confirmation through a tips dialog on a long press before deleting. The dialog
 * carries the row position in its arguments and hands it back through onSureClick, which asks the
 * view model to delete that warehouse. The list is reloaded in onResume and again whenever
 * mNoResultData reports errorCode 0. Each reload cancels the previous collection job, so one
 * paging stream feeds the adapter at a time.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.inventory.adapter.WareHouseAdapter
import com.dorrora.inventory.databinding.ActivityWarehouseManagerBinding
import com.dorrora.inventory.vm.InventoryManagerVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class WarehouseManagerActivity :
    BaseActivity<InventoryManagerVm, ActivityWarehouseManagerBinding>(),
    TipsDialogFragment.IOnSureClickListener {

    /**
     * Assigned in initView; initClick registers listeners on it, so it must be set before
     * initClick runs.
     */
    lateinit var mAdapter: WareHouseAdapter

    override fun initView() {
        setTitle("仓库管理")
        mAdapter = WareHouseAdapter()
        v.recyclerView.layoutManager = LinearLayoutManager(this)
        v.recyclerView.adapter = mAdapter
        val refreshLayout = v.refreshLayout
        initRv(refreshLayout, mAdapter)

        v.btnAdd.setOnClickListener {
            Intent(this, WarehouseOperaActivity::class.java).apply {
                // isAdd 1 puts WarehouseOperaActivity into add mode, and id 0 is what that
                // screen's detail request then receives.
                putExtra("isAdd", 1)
                putExtra("id", 0)
                startActivity(this)
            }
        }
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //查看仓库详情
            Intent(this, WarehouseOperaActivity::class.java).apply {
                // isAdd 0 selects edit mode, and the id tells the edit screen which warehouse to
                // load and later update.
                putExtra("isAdd", 0)
                putExtra("id", mAdapter.getData(position)?.id)
                startActivity(this)
            }
        }

        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            TipsDialogFragment().apply {
                //删除仓库确认
                setOnSureClickListener(this@WarehouseManagerActivity)
                val bundle = Bundle().apply {
                    putString("tips", "您确定删除此仓库吗？")
                    // The position travels in the dialog arguments so that the dialog's sure-click
                    // can return it to onSureClick.
                    putInt("position", position)
                    putInt("isDelete", 1)
                }
                arguments = bundle
                show(supportFragmentManager, "TipsDialogFragment")
            }
        }

    }

    override fun initData() {
        vm.mNoResultData.observe(this) {
            // Only a zero errorCode triggers a reload, so a failed delete leaves the list as it
            // is.
            if (it.errorCode == 0) {
                //删除后，重新获取仓库数据
                getWareHouseList()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getWareHouseList()
    }

    private var mDataJob: Job? = null

    private fun getWareHouseList() {
        // Without this cancel, every onResume or successful delete would add another collector
        // pushing paging data into the same adapter.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // collectLatest abandons handing over the previous paging data as soon as newer data
            // arrives.
            vm.getWareHouseList("").collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    //删除仓库
    override fun onSureClick(position: Int) {
        // The position refers to the adapter's data at the moment the dialog was opened.
        vm.warehouseDel(mAdapter.getData(position)?.id!!, false)
    }
}
