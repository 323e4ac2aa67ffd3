/*
 * Shows paged VasOrder rows in VasHistoryNoticeItemBinding views, setting each row's item variable
 * and leaving its layout to render it.
 */
package quasara.view.ui.vas

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import quasara.data.model.VasOrder
import quasara.widget.recyclerview.BindingPagingDataAdapter
import quasara.widget.recyclerview.BindingViewHolder
import net.peldevia.bsms.databinding.VasHistoryNoticeItemBinding

class VasOrderAdapter : BindingPagingDataAdapter<VasOrder, VasHistoryNoticeItemBinding>(object : DiffUtil.ItemCallback<VasOrder>() {
    /**
     * DiffUtil treats two orders as the same row when orderNum matches, so a changed order keeps
     * its row and animates in place.
     */
    override fun areItemsTheSame(oldItem: VasOrder, newItem: VasOrder) =
        oldItem.orderNum == newItem.orderNum

    /**
     * Uses VasOrder's equals, so a row is redrawn only when that comparison differs.
     */
    override fun areContentsTheSame(oldItem: VasOrder, newItem: VasOrder) = oldItem == newItem
}) {
    override fun onBindViewHolder(holder: BindingViewHolder<VasHistoryNoticeItemBinding>, position: Int) {
        holder.binding.item = getItem(position)
    }

    // The view is not attached here because RecyclerView adds it to the parent itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(VasHistoryNoticeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
