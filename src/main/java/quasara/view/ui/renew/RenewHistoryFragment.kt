/*
 * Shows the paged renew order history in a list, with a retry footer and an empty-state view.
 * Paging data from RenewHistoryViewModel is pushed into the adapter, and the adapter's load states
 * decide whether the list or the empty view is shown.
 */
package quasara.view.ui.renew

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.utils.dpToPx
import quasara.view.base.RetryLoadStateAdapter
import quasara.view.base.ViewModelFragment
import quasara.framework.widget.SpaceItemDecoration
import kotlinx.coroutines.flow.collectLatest
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ToolbarRecyclerBinding

class RenewHistoryFragment : ViewModelFragment<ToolbarRecyclerBinding, RenewHistoryViewModel>(R.layout.renew_history_fragment) {

    override fun viewModelProvider(): Lazy<RenewHistoryViewModel> = viewModels()

    /**
     * Created once per fragment instance, not per view, so every binding set up in
     * onBindingCreated gets this same adapter.
     */
    private val adapter: RenewHistoryAdapter = RenewHistoryAdapter()

    override fun onBindingCreated(binding: ToolbarRecyclerBinding) {
        super.onBindingCreated(binding)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            val itemDecoration = SpaceItemDecoration(6.dpToPx(resources).toInt())
            addItemDecoration(itemDecoration)
            // The footer follows append load states, and its retry button re-runs the failed page
            // load through the adapter.
            adapter = this@RenewHistoryFragment.adapter.withLoadStateFooter(RetryLoadStateAdapter { this@RenewHistoryFragment.adapter.retry() })
        }
        // The empty view appears only after a refresh finishes with zero items; while loading or
        // after a refresh error, the list stays visible.
        adapter.addLoadStateListener { loadState ->
            setEmptyVisible(loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0)
        }
        lifecycleScope.launchWhenCreated {
            // collectLatest cancels an unfinished submitData when newer paging data arrives.
            viewModel.historyPagingData().collectLatest {
                adapter.submitData(it)
            }
        }
        setToolbar(binding.toolbar)
    }

    private fun setEmptyVisible(isVisible: Boolean) {
        if (isVisible) {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        } else {
            mBinding.emptyView.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
        }
    }

}
