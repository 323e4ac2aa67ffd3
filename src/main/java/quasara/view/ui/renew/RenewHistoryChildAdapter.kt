/*
 * Shows the items of one Renew.HistoryOrder as a nested list. The order is fixed at construction,
 * each row inflates its own child binding, and every row receives both the shared order and its
 * item from getItem.
 */
package quasara.view.ui.renew

import android.view.LayoutInflater
import android.view.ViewGroup
import quasara.data.model.Renew
import quasara.widget.recyclerview.BindingAdapter
import quasara.widget.recyclerview.BindingViewHolder
import net.peldevia.bsms.databinding.RenewHistoryFragmentItemChildBinding

class RenewHistoryChildAdapter(
        private val order: Renew.HistoryOrder
) : BindingAdapter<Renew.HistoryOrder.Item, RenewHistoryFragmentItemChildBinding>() {
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): BindingViewHolder<RenewHistoryFragmentItemChildBinding> {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val itemBinding = RenewHistoryFragmentItemChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
            holder: BindingViewHolder<RenewHistoryFragmentItemChildBinding>,
            position: Int
    ) {
        // Every row gets the same order, so item layouts can read order-level data beside their
        // own item.
        holder.binding.order = order
        holder.binding.item = getItem(position)
    }
}
