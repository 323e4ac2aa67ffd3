/*
 * Flips the bound order's isExpand flag and has the owning adapter rebind this position so the row
 * redraws; with no order bound, nothing is flipped.
 */
package quasara.view.ui.renew

import quasara.widget.recyclerview.BindingViewHolder
import net.peldevia.bsms.databinding.RenewHistoryFragmentItemBinding

class RenewHistoryViewHolder(binding: RenewHistoryFragmentItemBinding) :
    BindingViewHolder<RenewHistoryFragmentItemBinding>(binding) {
    fun toggleExpand() {
        binding.historyOrder?.isExpand = !(binding.historyOrder?.isExpand ?: false)

        bindingAdapter?.notifyItemChanged(bindingAdapterPosition)
    }
}
