/*
 * Shows a paged customer list that reloads on every resume and after each successful delete.
 * Tapping a row opens CustomerOperaActivity to edit it, the add button opens the same screen to
 * create one, and long-pressing asks for confirmation in a dialog. That dialog reports back
 * through onSureClick with the row position, which is turned into the view model's delete call.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.CustomerAdapter
import com.dorrora.inventory.databinding.ActivityCustomerManagerBinding
import com.dorrora.inventory.vm.CustomerVm
import java.io.Serializable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class CustomerManagerActivity : BaseActivity<CustomerVm, ActivityCustomerManagerBinding>(),
    TipsDialogFragment.IOnSureClickListener {

    /**
     * Must be assigned in initView before initClick or getCustomerList use it.
     */
    lateinit var mAdapter: CustomerAdapter

    override fun initView() {
        setTitle(getString(R.string.dispatch_105))
        mAdapter = CustomerAdapter()
        v.recyclerView.layoutManager = LinearLayoutManager(this)
        v.recyclerView.adapter = mAdapter
        initRv(v.refreshLayout, mAdapter)

        v.btnAdd.setOnClickListener {
            val intent = Intent(this, CustomerOperaActivity::class.java)
            // isAdd 1 with id 0 marks a new customer; edits pass isAdd 0 and the row's id.
            intent.putExtra("isAdd", 1)
            intent.putExtra("id", 0)
            startActivity(intent)
        }
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val intent = Intent(this, CustomerOperaActivity::class.java)
            intent.putExtra("isAdd", 0)
            intent.putExtra("id", mAdapter.getData(position)?.id as Serializable?)
            startActivity(intent)
        }
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val fragment = TipsDialogFragment()
            fragment.setOnSureClickListener(this)
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_371))
            // The position travels through the dialog so onSureClick can find the row again.
            bundle.putInt("position", position)
            bundle.putInt("isDelete", 1)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "TipsDialogFragment")
        }
    }

    override fun initData() {
        vm.mDeleteData.observe(this, {
            // Only errorCode 0 triggers a reload, so a failed delete leaves the list unchanged.
            if (it.errorCode == 0) {
                getCustomerList()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also picks up changes made in CustomerOperaActivity on return.
        getCustomerList()
    }

    private var mDataJob: Job? = null

    private fun getCustomerList() {
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // Called from onResume and after each delete, so each call cancels the previous
            // collector and starts another; collectLatest only cancels stale pages within one flow.
            vm.getCustomerList("").collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }

        }
    }

    override fun onSureClick(position: Int) {
        // The row at this position must still exist with a non-null id, or !! throws.
        vm.customerDelete(mAdapter.getData(position)?.id!!);
    }

}
