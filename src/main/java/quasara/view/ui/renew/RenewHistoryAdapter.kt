package quasara.view.ui.renew

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.utils.NumberUtils
import quasara.data.model.Renew
import quasara.framework.widget.SpaceItemDecoration
import net.peldevia.bsms.databinding.RenewHistoryFragmentItemBinding

/**
 * Orders are matched by orderNum, then compared with equals to decide whether a row needs
 * rebinding.
 */
class RenewHistoryAdapter :
    PagingDataAdapter<Renew.HistoryOrder, RenewHistoryViewHolder>(object :
        DiffUtil.ItemCallback<Renew.HistoryOrder>() {
        override fun areItemsTheSame(
            oldItem: Renew.HistoryOrder,
            newItem: Renew.HistoryOrder
        ): Boolean {
            return oldItem.orderNum == newItem.orderNum
        }

        override fun areContentsTheSame(
            oldItem: Renew.HistoryOrder,
            newItem: Renew.HistoryOrder
        ): Boolean {
            return oldItem == newItem
        }

    }) {

    override fun onBindViewHolder(holder: RenewHistoryViewHolder, position: Int) {
        val renew = getItem(position)
        holder.binding.historyOrder = renew
        // The holder acts as the layout's listener, so a tap can reach toggleExpand on this row.
        holder.binding.listener = holder

        holder.binding.recyclerView.layoutManager =
            LinearLayoutManager(holder.binding.recyclerView.context)
        holder.binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                NumberUtils.dpToPx(
                    6,
                    holder.binding.recyclerView.resources
                ).toInt()
            )
        )

        // getItem can return null while a page is still loading; then no child adapter is set.
        renew?.run {
            // A new child adapter on each bind ties the nested list to the order now shown in the
            // row.
            val adapter = RenewItemAdapter(this)
            // An order with null items leaves the child adapter empty.
            items?.run { adapter.items = this }
            holder.binding.recyclerView.adapter = adapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RenewHistoryViewHolder {
        return RenewHistoryFragmentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let(::RenewHistoryViewHolder)
    }
}
