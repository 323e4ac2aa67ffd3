/*
 * Binds the detail entries of one VasPayItem into child rows, where each row gets the parent item,
 * its own entry and the shared presenter so the layout can read both levels and reach the
 * presenter.
 */
package quasara.view.ui.vas

import android.view.LayoutInflater
import android.view.ViewGroup
import quasara.data.model.VasPayItem
import quasara.widget.recyclerview.BindingAdapter
import quasara.widget.recyclerview.BindingViewHolder
import net.peldevia.bsms.databinding.VasFragmentChildItemBinding

class VasPayItemAdapter(
    private val presenter: VasPayPresenter,
    private val parentItem: VasPayItem,
) : BindingAdapter<VasPayItem.Item, VasFragmentChildItemBinding>() {
    override fun onBindViewHolder(holder: BindingViewHolder<VasFragmentChildItemBinding>, position: Int) {
        // Every row gets the same parentItem fixed at construction, so a separate adapter is
        // needed for each parent.
        holder.binding.payItem = parentItem
        holder.binding.payItemDetail = getItem(position)
        holder.binding.presenter = presenter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(VasFragmentChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
