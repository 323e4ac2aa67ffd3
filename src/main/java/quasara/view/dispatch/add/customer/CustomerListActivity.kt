/*
 * Shows paged customers in the swipe-refresh and recycler that RecyclerViewActivity provides.
 * onCreateView links a paging adapter to viewModel.load(), and each row's data binding gets the
 * item, the view model and this activity as presenter. Row taps and checks both end in
 * onItemClick, which returns the customer and closes the screen; pull-to-refresh reloads through
 * the adapter.
 */
package quasara.view.dispatch.add.customer

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import quasara.data.model.DispatchManageModel
import quasara.framework.app.RecyclerViewActivity
import quasara.framework.widget.BindingPagingDataAdapter
import quasara.framework.widget.BindingViewHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.DispatchAddCustomerListItemBinding

/**
 * 选择客户: the dispatch customers page by page; picking one returns it to the caller as the
 * parcelable extra "data" with RESULT_OK.
 */
class CustomerListActivity : RecyclerViewActivity(), ListPresenter {

    /**
     * The store and factory come from providers built on this activity; the model is created on
     * first access, in onCreateView.
     */
    private val viewModel by ViewModelLazy(
        CustomerListViewModel::class,
        CustomerListActivityStoreProvider(this),
        CustomerListActivityFactoryProvider(this)
    )

    private val adapter = object :
        BindingPagingDataAdapter<DispatchManageModel.Customer, DispatchAddCustomerListItemBinding>(
            object : DiffUtil.ItemCallback<DispatchManageModel.Customer>() {
                // Matching ids mean the same customer, so DiffUtil updates that row instead of
                // replacing it.
                override fun areItemsTheSame(
                    oldItem: DispatchManageModel.Customer, newItem: DispatchManageModel.Customer
                ) = oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: DispatchManageModel.Customer, newItem: DispatchManageModel.Customer
                ) = oldItem == newItem
            }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(
            DispatchAddCustomerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(
            holder: BindingViewHolder<DispatchAddCustomerListItemBinding>, position: Int
        ) {
            holder.binding.item = getItem(position)
            holder.binding.vm = viewModel
            holder.binding.presenter = this@CustomerListActivity
            // Applies the three variables now rather than on the next frame, so a recycled row
            // never shows its old customer.
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateView(refresh: SwipeRefreshLayout, recyclerview: RecyclerView) {
        setViewModel(viewModel)
        recyclerview.adapter = adapter
        // Any load-state change, whatever the new state, stops the swipe spinner.
        adapter.addLoadStateListener { refresh.isRefreshing = false }
        lifecycleScope.launch {
            // lifecycleScope ends the collection when the activity is destroyed, and collectLatest
            // cancels a submitData that is still running when newer paging data arrives.
            viewModel.load().collectLatest { adapter.submitData(it) }
        }
    }

    override fun onRefresh() {
        adapter.refresh()
    }

    override fun onItemClick(item: DispatchManageModel.Customer) {
        // The caller reads the chosen customer from the result intent under the key data.
        setResult(RESULT_OK, Intent().putExtra("data", item))
        finish()
    }

    // No action stands behind a long press on this list.
    override fun onLongItemClick(item: DispatchManageModel.Customer): Boolean = false

    // The customer edit screen is not in the tree; the row's edit button does nothing.
    override fun onEditClick(item: DispatchManageModel.Customer) {
    }

    override fun onChecked(item: DispatchManageModel.Customer) {
        onItemClick(item)
    }
}
