/*
 * Shows order history as a paged list in which each row holds a nested RecyclerView of that
 * order's items. Rows count as the same when their orderNum matches, and they are redrawn when the
 * whole order differs by equals. On each bind a row gets its order, the holder as its vm, a new
 * vertical layout manager, one spacing decoration and a new RenewItemAdapter built from that
 * order.
 */
package quasara.view.ui.renew

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.utils.dpToPx
import quasara.data.model.Renew
import quasara.framework.widget.SpaceItemDecoration
import net.peldevia.bsms.databinding.RenewHistoryFragmentItemBinding

class RenewHistoryAdapter :
    PagingDataAdapter<Renew.HistoryOrder, RenewViewHolder>(object :
        DiffUtil.ItemCallback<Renew.HistoryOrder>() {
        override fun areItemsTheSame(
            oldItem: Renew.HistoryOrder,
            newItem: Renew.HistoryOrder
        ): Boolean {
            // Identity rests on orderNum alone, so a refreshed page with the same order numbers
            // keeps its rows in place and only rebinds changed ones.
            return oldItem.orderNum == newItem.orderNum
        }

        override fun areContentsTheSame(
            oldItem: Renew.HistoryOrder,
            newItem: Renew.HistoryOrder
        ): Boolean {
            return oldItem == newItem
        }

    }) {

    override fun onBindViewHolder(holder: RenewViewHolder, position: Int) {
        val renew = getItem(position)
        holder.binding.item = renew
        // The holder acts as the layout's vm, so a tap can reach onClick on this row.
        holder.binding.vm = holder

        holder.binding.recyclerview.layoutManager =
            LinearLayoutManager(holder.binding.recyclerview.context)
        // Decorations stack on a recycled holder, so the count check adds the 6 dp spacing only
        // once per view.
        if (holder.binding.recyclerview.itemDecorationCount == 0) {
            holder.binding.recyclerview.addItemDecoration(
                SpaceItemDecoration(6.dpToPx(holder.binding.recyclerview.resources).toInt())
            )
        }

        // getItem returns null for a placeholder row, and then no nested adapter is set in this
        // bind.
        renew?.run {
            val adapter = RenewItemAdapter(this)
            // When items is null the adapter is still attached, with nothing submitted.
            items?.run { adapter.submitList(this) }
            holder.binding.recyclerview.adapter = adapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RenewViewHolder {
        return RenewHistoryFragmentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let(::RenewViewHolder)
    }
}
