/*
 * On click, flips isExpand on the bound history item and asks the owning adapter to rebind that
 * position.
 */
package quasara.view.ui.renew

import quasara.widget.recyclerview.BindingViewHolder
import net.peldevia.bsms.databinding.RenewHistoryFragmentItemBinding

class RenewViewHolder(binding: RenewHistoryFragmentItemBinding) : BindingViewHolder<RenewHistoryFragmentItemBinding>(binding) {

    fun onClick() {
        binding.item?.run {
            isExpand = !isExpand
        }
        // Skipped when the holder has no adapter; rebinding lets the layout show the new isExpand.
        bindingAdapter?.notifyItemChanged(bindingAdapterPosition)
    }
}
