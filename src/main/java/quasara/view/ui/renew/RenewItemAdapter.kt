/*
 * Lists the items of a single history order and passes both the enclosing order and the item at
 * that position to each child row. A row can therefore show order data beside item data. The order
 * is fixed when the adapter is built, so a new order needs a new adapter, as RenewHistoryAdapter
 * does on each bind. Child bindings are inflated without attaching to the parent and are wrapped
 * in a plain BindingViewHolder.
 */
package quasara.view.ui.renew

import android.view.LayoutInflater
import android.view.ViewGroup
import quasara.data.model.Renew
import quasara.widget.recyclerview.BindingAdapter
import quasara.widget.recyclerview.BindingViewHolder
import net.peldevia.bsms.databinding.RenewHistoryChildItemBinding

class RenewItemAdapter(
    private val historyOrder: Renew.HistoryOrder
) : BindingAdapter<Renew.HistoryOrder.Item, RenewHistoryChildItemBinding>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<RenewHistoryChildItemBinding>,
        position: Int
    ) {
        holder.binding.bindOrder(historyOrder)
        holder.binding.bindItem(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<RenewHistoryChildItemBinding> {
        return RenewHistoryChildItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let(::BindingViewHolder)
    }
}
