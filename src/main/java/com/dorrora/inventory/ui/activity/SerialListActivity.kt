/*
 * Shows the serial entries for one id in a vertical list. initView attaches a SerialListAdapter to
 * the RecyclerView. initData asks the view model for the details and observes
 * mExWarehouseCommodityDetail. The observer writes into mAdapter, which is set in initView.
 */
package com.dorrora.inventory.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.SerialListAdapter
import com.dorrora.inventory.databinding.ActivitySerialListBinding
import com.dorrora.inventory.model.SerialListBean
import com.dorrora.inventory.vm.InventoryWarningVm

class SerialListActivity: BaseActivity<InventoryWarningVm,ActivitySerialListBinding>() {

    private lateinit var mAdapter:SerialListAdapter

    override fun initView() {
        title = getString(R.string.details)
        mAdapter = SerialListAdapter()
        v.rvSerial.layoutManager = LinearLayoutManager(this)
        v.rvSerial.adapter = mAdapter
    }

    override fun initData() {
        vm.exReturnCommodityDetailList(intent.getIntExtra("id",0),false)
        vm.mExWarehouseCommodityDetail.observe(this){ t ->
            if(t.errorCode == 0){
                val list = t.results
                // Rows are replaced only when the response has errorCode 0 and at least one
                // result. A null or empty list leaves any earlier rows on screen.
                if(!list.isNullOrEmpty()) mAdapter.setNewInstance(list as MutableList<SerialListBean>)
            }
        }
    }

    override fun initClick() {
    }
}
