/*
 * Lists pay groups vertically, each row holding its own three-column grid of options, and reloads
 * them from the view model on every resume through LiveData observed on the view lifecycle.
 * Picking an option stores the group and the option on the view model and then opens the payment
 * dialog inherited from ChoosePaymentFragment. An order click shows the item's order description
 * in a plain dialog, and the history menu entry navigates to the history screen.
 */
package quasara.view.ui.vas

import android.content.Context
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.data.model.VasPayItem
import app.pay.ChoosePaymentFragment
import app.utils.dpToPx
import quasara.widget.recyclerview.BindingAdapter
import quasara.widget.recyclerview.BindingViewHolder
import quasara.framework.widget.SpaceItemDecoration
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ToolbarRecyclerBinding2
import net.peldevia.bsms.databinding.VasFragmentGroupItemBinding

class VasFragment : ChoosePaymentFragment<ToolbarRecyclerBinding2, VasViewModel>(R.layout.vas_fragment), VasPayPresenter {
    private val itemAdapter = PayItemAdapter()

    override fun viewModelProvider(): Lazy<VasViewModel> = viewModels()
    override fun onBindingCreated(binding: ToolbarRecyclerBinding2) {
        super.onBindingCreated(binding)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = itemAdapter
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even while
        // the fragment itself lives on.
        viewModel.payItems.observe(viewLifecycleOwner) { items: List<VasPayItem> ->
            updateItems(items)
        }
        setToolbar(binding.toolbar)
        // Without this call onCreateOptionsMenu is not invoked and the history entry never
        // appears.
        setHasOptionsMenu(true)
    }

    private fun updateItems(list: List<VasPayItem>) {
        itemAdapter.submitList(list)
        // Every row is redrawn after the new list is handed over.
        itemAdapter.notifyDataSetChanged()
    }

    override fun onOrderClick(item: VasPayItem) {
        AlertDialog.Builder(requireContext())
                .setTitle(item.title)
                .setMessage(item.orderDesc)
                .setPositiveButton("确认", null)
                .show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.vas_fragment_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_menu_history -> {
                findNavController().navigate(R.id.nav_vas_history)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than once at creation refreshes the groups each time the screen
        // returns to the foreground, for example after coming back from history.
        viewModel.loadPayItems()
    }

    override fun onOptionSelected(parentItem: VasPayItem, item: VasPayItem.Item) {
        // Both values are written before the dialog opens, so the selection is already in place
        // when payment begins.
        viewModel.selectedItem = parentItem
        viewModel.selectedInfo = item
        showPaymentDialog()
    }

    private inner class PayItemAdapter : BindingAdapter<VasPayItem, VasFragmentGroupItemBinding>() {
        override fun onBindViewHolder(holder: BindingViewHolder<VasFragmentGroupItemBinding>, position: Int) {
            val item = getItem(position)
            holder.binding.item = item
            // The row binding gets this fragment as its VasPayPresenter.
            holder.binding.presenter = this@VasFragment
            // A new inner adapter is built on each bind, given this fragment and the group being
            // bound.
            val itemAdapter = VasPayItemAdapter(this@VasFragment, item)
            holder.binding.recyclerView.apply {
                val context: Context = context
                // The grid places a group's options three per line, so seven options fill three
                // lines.
                layoutManager = GridLayoutManager(context, 3)
                // The decoration is added only on the first bind, so a recycled row keeps a
                // single 17dp spacing however often it is rebound.
                if (itemDecorationCount == 0) {
                    addItemDecoration(SpaceItemDecoration(17.dpToPx(resources).toInt()))
                }
                adapter = itemAdapter
            }
            itemAdapter.submitList(item.items)
            itemAdapter.notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VasFragmentGroupItemBinding> {
            val binding = VasFragmentGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BindingViewHolder(binding)
        }
    }
}
