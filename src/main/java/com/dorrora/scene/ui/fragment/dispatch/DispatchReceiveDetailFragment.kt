/*
 * Shows a paged list for one dispatch order, keyed by the "id" int extra of the host activity's
 * intent. initView creates the adapter, initData feeds it the view model's paging stream, and
 * initClick opens another screen from a row's button. Both later steps read the lateinit adapter,
 * so initView must run first.
 */
package com.dorrora.scene.ui.fragment.dispatch

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.scene.R
import com.dorrora.scene.adapter.dispatch.DispatchReceiveDetailAdapter
import com.dorrora.scene.databinding.FragmentDispatchReceiveDetailBinding
import com.dorrora.scene.vm.DispatchVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 *接单
 * */
class DispatchReceiveDetailFragment :
    BaseFragment<DispatchVm, FragmentDispatchReceiveDetailBinding>() {

    lateinit var mAdapter: DispatchReceiveDetailAdapter

    override fun lazyLoadData() {
    }

    override fun initView() {
        mAdapter = DispatchReceiveDetailAdapter()
        v.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        v.recyclerView.adapter = mAdapter
        initRv(v.refreshLayout, mAdapter)
    }

    override fun initData() {
        // Falls back to 0 when the extra is missing, so the query then runs with id 0.
        val id = activity?.intent?.getIntExtra("id", 0)
        lifecycleScope.launch {
            // collectLatest cancels work on an older page stream as soon as a newer one arrives.
            vm.dispatchOrderReceiveList(id!!).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.getData(position)
            when (view.id) {
                R.id.btn_img -> {
                    val intent = Intent()
                    // The target activity is resolved from a fully qualified name string rather
                    // than a class reference. It receives the row id as a String, plus canEdit set
                    // to false.
                    intent.setClassName(
                        requireContext(),
                        "brameTra.fix.ui.activity.dispatch.TransportDocumentActivity"
                    )
                    intent.putExtra("id", data?.id.toString())
                    intent.putExtra("canEdit", false)
                    startActivity(intent)
                }

            }
        }
    }


}
