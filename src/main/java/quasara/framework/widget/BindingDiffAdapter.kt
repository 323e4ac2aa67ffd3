/*
 * ListAdapter base for data-binding view holders, diffing submitted lists with the supplied item
 * callback.
 */
package quasara.framework.widget

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BindingDiffAdapter<D, B : ViewDataBinding> constructor(
    diffCallback: DiffUtil.ItemCallback<D>,
) : ListAdapter<D, BindingViewHolder<B>>(
    diffCallback,
)
