/*
 * Shows a paged list of warehouses where items can be added, edited and deleted. The add button
 * and item taps open WarehouseOperaActivity with isAdd and id extras. A long press shows a
 * confirmation dialog, and its sure callback deletes that row through the view model. The list
 * reloads on every resume and whenever the view model reports errorCode 0, and each reload
 * replaces the previous paging collector.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.inventory.databinding.ActivityWarehouseManagerBinding
import com.dorrora.inventory.vm.InventoryManagerVm
import brameTra.fix.adapter.WareHouseAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class WarehouseManagerActivity :
    BaseActivity<InventoryManagerVm, ActivityWarehouseManagerBinding>(),
    TipsDialogFragment.IOnSureClickListener {
    lateinit var mAdapter: WareHouseAdapter

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_54))
        mAdapter = WareHouseAdapter()
        v.recyclerView.layoutManager = LinearLayoutManager(this)
        v.recyclerView.adapter = mAdapter
        initRv(v.refreshLayout, mAdapter)

        v.btnAdd.setOnClickListener {
            val intent = Intent(this, WarehouseOperaActivity::class.java)
            // The add button sends isAdd 1 with id 0, while item taps send isAdd 0 with the tapped
            // item's id.
            intent.putExtra("isAdd", 1)
            intent.putExtra("id", 0)
            startActivity(intent)
        }

    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, WarehouseOperaActivity::class.java)
            intent.putExtra("isAdd", 0)
            intent.putExtra("id", mAdapter.getData(position)?.id)
            startActivity(intent)
        }
        mAdapter.setOnItemLongClickListener { _, _, position ->
            TipsDialogFragment().apply {
                setOnSureClickListener(this@WarehouseManagerActivity)
                arguments = Bundle().apply {
                    putString("tips", this@WarehouseManagerActivity.getString(com.dorrora.scene.R.string.text_9_0_0_409))
                    // The position is passed in the dialog arguments so that onSureClick can map
                    // the confirmation back to an adapter row.
                    putInt("position", position)
                    putInt("isDelete", 1)
                }
            }.show(supportFragmentManager, "TipsDialogFragment")
        }
    }

    override fun initData() {
        vm.mNoResultData.observe(this) {
            // Only errorCode 0 triggers a refetch, and any other code leaves the list unchanged.
            if (it.errorCode == 0) getWareHouseList()
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made in WarehouseOperaActivity after the user
        // returns.
        getWareHouseList()
    }

    private var mDataJob: Job? = null

    private fun getWareHouseList() {
        // Each call cancels the previous collector and launches a new one in lifecycleScope.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.getWareHouseList("").collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    override fun onSureClick(position: Int) {
        // The id is read at confirm time, so the position must still point to the same row when
        // the dialog is confirmed.
        vm.warehouseDel(mAdapter.getData(position)?.id!!)
    }


}
