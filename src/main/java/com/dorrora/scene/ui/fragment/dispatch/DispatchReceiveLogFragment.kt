/*
 * Shows the paged log entries for one dispatch order, keyed by the "id" int extra of the host
 * activity's intent. initView builds the list with a divider decoration, and initData feeds the
 * view model's paging stream into the lateinit adapter, so initView has to run first.
 */
package com.dorrora.scene.ui.fragment.dispatch

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.widget.DividerItem3Decoration
import com.dorrora.scene.adapter.dispatch.DispatchLogAdapter
import com.dorrora.scene.databinding.FragmentDispatchLogBinding
import com.dorrora.scene.vm.DispatchVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DispatchReceiveLogFragment :
    BaseFragment<DispatchVm, FragmentDispatchLogBinding>() {
    lateinit var mAdapter: DispatchLogAdapter

    override fun lazyLoadData() {
    }

    override fun initView() {
        mAdapter = DispatchLogAdapter()
        v.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        v.recyclerView.adapter = mAdapter
        v.recyclerView.addItemDecoration(DividerItem3Decoration())
        initRv(v.refreshLayout,mAdapter)


    }

    override fun initData() {
        val id = activity?.intent?.getIntExtra("id", 0)
        lifecycleScope.launch {
            // collectLatest stops handling an older stream once a newer one is emitted. The id
            // falls back to 0 if the extra is missing.
            vm.dispatchOrderLogList(id!!).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    override fun initClick() {
    }


}
