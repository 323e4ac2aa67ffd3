/*
 * Shows the grab-order list in a paged RecyclerView and lets the user grab an order from a row's
 * send button. mAdapter is created in initView, so initClick and initData can use it only after
 * that has run. Loading starts in initData, and each grab result arriving on mNoResultData either
 * reloads the list and shows a toast or only shows the error toast.
 */
package com.dorrora.scene.ui.activity.dispatch

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.dispatch.DispatchRobListAdapter
import com.dorrora.scene.databinding.ActivityDispatchRobListBinding
import com.dorrora.scene.vm.DispatchVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/*抢单列表*/
class DispatchRobListActivity: BaseActivity<DispatchVm, ActivityDispatchRobListBinding>(){

    lateinit var mAdapter: DispatchRobListAdapter

    override fun initView() {
        setTitle(getString(R.string.dispatch_113))
        mAdapter = DispatchRobListAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        initRv(v.refreshView, mAdapter)
    }

    override fun initClick() {
        // Child clicks are matched by view id, and only btn_send has an action.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.getData(position)
            when(view.id){
                R.id.btn_send -> {
                    vm.dispatchOrderGrabOrder(bean?.orderId.toString(), false)
                }
            }
        }
    }

    override fun initData() {
        getData()

        vm.mNoResultData.observe(this){
            // errorCode 0 counts as success, so the list is reloaded and the message is shown with
            // toast type 1; any other code only shows the message with type 2.
            if (it.errorCode == 0){
                getData()
                ToastUtil.showText(this, it.errorStr, 1)
            } else{
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }

    }

    private var mDataJob: Job? = null

    /**
     * Each call cancels the earlier collector and launches a new one, so repeated reloads leave
     * one collection feeding the adapter; collectLatest only drops stale emissions within one
     * flow.
     */
    fun getData(){
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.dispatchOrderGrabOrderList().collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

}
