package quasara.view.dispatch.add.car

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import quasara.data.model.DispatchManageModel
import quasara.framework.widget.BindingAdapter
import quasara.framework.widget.BindingViewHolder

import coil.load
import coil.transform.CircleCropTransformation

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.DispatchAddSelectCarActivityListGroupBinding
import net.peldevia.bsms.databinding.DispatchAddSelectCarActivityListItemBinding

/**
 * Two-level list: each group row hosts its own RecyclerView whose adapter lists that group's cars.
 */
class CarGroupAdapter(private val fragment: SelectCarFragment) :
    BindingAdapter<DispatchManageModel.CarGroup, DispatchAddSelectCarActivityListGroupBinding>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<DispatchAddSelectCarActivityListGroupBinding> {
        val binding = DispatchAddSelectCarActivityListGroupBinding.inflate(
            fragment.layoutInflater,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        groupHolder: BindingViewHolder<DispatchAddSelectCarActivityListGroupBinding>,
        position: Int
    ) {
        // Groups with a null or empty subList skip the inner setup, so a recycled row keeps the
        // previous group's inner adapter and cars.
        val group = getItem(position)
        groupHolder.binding.apply {
            item = group
            vm = fragment.viewModel

            // The cast throws ClassCastException unless the fragment implements Presenter.
            presenter = (fragment as Presenter)
            // Read at bind time; it can differ from the position argument while adapter updates
            // are pending.
            this.position = groupHolder.bindingAdapterPosition

            if (!group.subList.isNullOrEmpty()) {
                recyclerview.apply {
                    // A new layout manager and inner adapter are built on every bind, so nothing
                    // is reused across rebinds.
                    layoutManager = LinearLayoutManager(context)
                    adapter = object :
                        BindingAdapter<DispatchManageModel.CarItem, DispatchAddSelectCarActivityListItemBinding>() {
                        override fun onCreateViewHolder(
                            parent: ViewGroup,
                            viewType: Int
                        ): BindingViewHolder<DispatchAddSelectCarActivityListItemBinding> {
                            val binding = DispatchAddSelectCarActivityListItemBinding.inflate(
                                fragment.layoutInflater,
                                parent,
                                false
                            )
                            return BindingViewHolder(binding)
                        }

                        override fun onBindViewHolder(
                            holder: BindingViewHolder<DispatchAddSelectCarActivityListItemBinding>,
                            position: Int
                        ) {
                            val item = getItem(position)
                            holder.binding.apply {
                                this.item = item
                                this.vm = fragment.viewModel

                                presenter = (fragment as Presenter)
                                // Read from the outer holder when the inner row binds, not
                                // captured at outer bind time, so it reflects the group row's
                                // current slot.
                                groupPosition = groupHolder.bindingAdapterPosition

                                val url = item.avatarFullImage
                                // The default avatar covers loading, load failure and a null url;
                                // the result is cropped to a circle.
                                ivAvatar.load(url) {
                                    crossfade(true)
                                    placeholder(R.drawable.default_avatar)
                                    error(R.drawable.default_avatar)
                                    fallback(R.drawable.default_avatar)
                                    transformations(CircleCropTransformation())
                                }
                            }
                        }
                    }.apply {
                        submitList(group.subList)
                    }
                }
            }
        }
    }
}
