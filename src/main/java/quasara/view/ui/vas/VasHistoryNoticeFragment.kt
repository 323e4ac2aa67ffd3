/*
 * Shows a paged, pull-to-refresh list of orders for the type given by the "object" argument.
 * Loading starts in onViewCreated and restarts on each swipe, and each start replaces the previous
 * collector. The spinner turns on when collection starts and off at the first PagingData. A
 * load-state listener swaps the list for the empty view, and a footer offers retry for failed page
 * loads.
 */
package quasara.view.ui.vas

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.data.model.VasOrder
import app.utils.dpToPx
import quasara.view.base.RetryLoadStateAdapter
import quasara.view.base.ViewModelFragment
import quasara.framework.widget.SpaceItemDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.RecyclerRefreshBinding

class VasHistoryNoticeFragment : ViewModelFragment<RecyclerRefreshBinding, VasHistoryNoticeViewModel>(R.layout.vas_history_notice_fragment) {
    private val noticeAdapter = VasOrderAdapter()
    private var noticesJob: Job? = null

    private fun notices() {
        arguments?.let {
            // If the "object" argument is absent, nothing is loaded and the spinner is never
            // shown.
            if (it.containsKey("object")) {
                val type = it.getInt("object")
                // Each call, including each pull-to-refresh, cancels the earlier collector and
                // starts a new collector and new pager bound to the view's lifecycle.
                noticesJob?.cancel()
                noticesJob = viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.notices(type)
                            .onStart { mBinding.swipeRefreshLayout.isRefreshing = true }
                            .collectLatest { pagingData: PagingData<VasOrder> ->
                                mBinding.swipeRefreshLayout.isRefreshing = false
                                noticeAdapter.submitData(pagingData)
                            }
                }
            }
        }
    }

    private fun showListOrEmpty(useEmpty: Boolean) {
        if (useEmpty) {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.swipeRefreshLayout.visibility = View.GONE
        } else {
            mBinding.emptyView.visibility = View.GONE
            mBinding.swipeRefreshLayout.visibility = View.VISIBLE
        }
    }

    override fun viewModelProvider(): Lazy<VasHistoryNoticeViewModel> = viewModels()
    override fun onBindingCreated(binding: RecyclerRefreshBinding) {
        super.onBindingCreated(binding)
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceItemDecoration(8.dpToPx(resources).toInt()))
            // The footer's retry button calls retry on the adapter, which repeats only the failed
            // load.
            adapter = noticeAdapter.withLoadStateFooter(RetryLoadStateAdapter { noticeAdapter.retry() })
        }
        // Show the empty view when the refresh ended in this state with no items loaded
        noticeAdapter.addLoadStateListener { loadStates: CombinedLoadStates ->
            val error = (loadStates.refresh is LoadState.Error) && noticeAdapter.itemCount == 0
            showListOrEmpty(error)
        }
        // Refresh rebuilds the pager through notices() rather than calling refresh on the adapter.
        mBinding.swipeRefreshLayout.setOnRefreshListener { notices() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here because viewLifecycleOwner, which scopes the collector, is available
        // only once the view exists.
        notices()
    }
}
