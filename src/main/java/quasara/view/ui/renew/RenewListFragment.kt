/*
 * Shows the renew items from RenewListViewModel with per-item checkboxes, a select-all box and a
 * pay button that opens the payment dialog from ChoosePaymentFragment. The view model's renewItems
 * LiveData feeds the adapter. Item and toolbar actions come back through this fragment as the
 * binding's RenewActions presenter and go to the view model. An adapter observer switches between
 * the list bars and an empty view, and a menu item opens the history screen.
 */
package quasara.view.ui.renew

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pay.ChoosePaymentFragment
import app.utils.dpToPx
import quasara.widget.recyclerview.BindingDiffAdapter
import quasara.widget.recyclerview.BindingViewHolder
import quasara.framework.widget.SpaceItemDecoration
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.RenewListFragmentBinding
import net.peldevia.bsms.databinding.RenewListItemBinding

class RenewListFragment : ChoosePaymentFragment<RenewListFragmentBinding, RenewListViewModel>(R.layout.renew_list_fragment), RenewActions {

    override fun viewModelProvider(): Lazy<RenewListViewModel> = viewModels()

    /**
     * The view passed in must be a CheckBox, or the cast throws; its new checked state is applied
     * to every item through selectAll.
     */
    override fun onCheckAllChanged(view: View) {
        viewModel.selectAll((view as CheckBox).isChecked)
    }

    override fun onPayClick() {
        showPaymentDialog()
    }

    /**
     * Items count as the same entry when their carNum matches. Two wrappers with the same carNum
     * but different values in any other field compared by equals are rebound in place, not removed
     * and inserted again.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<RenewWrapper>() {

        override fun areItemsTheSame(
            oldRenew: RenewWrapper,
            newRenew: RenewWrapper
        ): Boolean {
            return oldRenew.carNum==newRenew.carNum
        }

        override fun areContentsTheSame(
            oldRenew: RenewWrapper,
            newRenew: RenewWrapper
        ): Boolean {
            return oldRenew == newRenew
        }
    }

    /**
     * Each row binds its RenewWrapper and uses this fragment as the listener, so row clicks,
     * checks and delete requests reach the handlers below.
     */
    private val adapter = object : BindingDiffAdapter<RenewWrapper, RenewListItemBinding>(ItemDiffCallback()) {
        override fun onBindViewHolder(
            holder: BindingViewHolder<RenewListItemBinding>,
            position: Int
        ) {
            holder.binding.executePendingBindings()
            holder.binding.item = getItem(position)
            holder.binding.listener = this@RenewListFragment
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<RenewListItemBinding> {
            val binding = RenewListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BindingViewHolder(binding)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindingCreated(binding: RenewListFragmentBinding) {
        super.onBindingCreated(binding)
        setToolbar(binding.toolbar)
        // Without this call, onCreateOptionsMenu is never invoked and the history menu item never
        // appears.
        setHasOptionsMenu(true)

        binding.recyclerview.run {
            layoutManager = LinearLayoutManager(context)
            val itemDecoration = SpaceItemDecoration(1.dpToPx(resources).toInt())
            addItemDecoration(itemDecoration)
            adapter = this@RenewListFragment.adapter
        }

        // Setting lifecycleOwner lets LiveData from vm update the layout bindings while the view
        // is alive.
        binding.run {
            lifecycleOwner = this@RenewListFragment
            vm = viewModel
            presenter = this@RenewListFragment
            executePendingBindings()
        }
        viewModel.renewItems.observe(viewLifecycleOwner) {
            submitList(it)
        }
        // onChanged fires on notifyDataSetChanged, so the empty state is rechecked after each list
        // that submitList pushes in.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                setEmptyVisible(adapter.itemCount == 0)
            }
        })
        // Loading starts only after the observers above are registered, so the first result
        // reaches both the adapter and the empty-state check.
        viewModel.renews()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun submitList(it: List<RenewWrapper>) {
        adapter.submitList(it)
        // This call triggers the data observer's onChanged and, with it, the empty-view update.
        adapter.notifyDataSetChanged()
    }

    /**
     * With no items, the top and bottom bars are hidden along with the list's actions, leaving
     * only the empty view.
     */
    private fun setEmptyVisible(isVisible: Boolean) {
        if (isVisible) {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.layoutBottom.visibility = View.GONE
            mBinding.layoutTop.visibility = View.GONE
        } else {
            mBinding.emptyView.visibility = View.GONE
            mBinding.layoutBottom.visibility = View.VISIBLE
            mBinding.layoutTop.visibility = View.VISIBLE
        }
    }

    override fun onItemDeleteRequested(item: RenewWrapper) {
        viewModel.moveItemUp(item)
    }

    override fun onItemClick(item: RenewWrapper) {
        viewModel.moveItemDown(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.renew_list, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_menu_history -> {
            // Opens the history screen through the navigation graph action and reports the menu
            // item as handled.
            findNavController().navigate(R.id.nav_renew_to_renew_history)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Per-item check changes are handed to the view model, which owns the checked state shown by
     * the rows.
     */
    override fun onItemCheckChanged(checked: Boolean, item: RenewWrapper) {
        viewModel.onItemChecked(checked, item)
    }

}
