/*
 * Inflates and binds rows for the child items of one VasPayItem, giving each row's binding the
 * parent, the child item and the presenter; the last row is judged by the listSize passed in at
 * construction.
 */
package quasara.view.ui.vas

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import quasara.data.model.VasPayItem
import quasara.widget.recyclerview.BindingAdapter
import quasara.widget.recyclerview.BindingViewHolder

import net.peldevia.bsms.databinding.VasFragmentChildItemBinding

class ChildVasAdapter(
    private val presenter: Presenter,
    private val parentItem: VasPayItem,
    private val listSize: Int
) : BindingAdapter<VasPayItem.Item, VasFragmentChildItemBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<VasFragmentChildItemBinding> {
        val binding = VasFragmentChildItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<VasFragmentChildItemBinding>,
        position: Int
    ) {
        // Every row gets the same parent, so the binding can use it next to the child item.
        holder.binding.parentItem = parentItem
        val item = getItem(position)
        // The flag is written onto the model object itself; with listSize 3, only position 2 gets
        // true.
        item.apply {
            isLastItem = position == listSize - 1
        }

        // Visibility is set on every bind, so a recycled view that was the last row does not keep
        // its label.
        if (position == listSize - 1) {
            holder.binding.tvLabel.visibility = View.VISIBLE
        } else {
            holder.binding.tvLabel.visibility = View.GONE
        }

        holder.binding.item = item
        holder.binding.presenter = presenter
    }
}
