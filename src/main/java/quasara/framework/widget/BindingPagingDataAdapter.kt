/*
 * Paging adapter base for data-binding view holders, diffing paged items with the supplied
 * callback.
 */
package quasara.framework.widget

import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

abstract class BindingPagingDataAdapter<D : Any, B : ViewDataBinding> constructor(
    diffCallback: DiffUtil.ItemCallback<D>
) : PagingDataAdapter<D, BindingViewHolder<B>>(diffCallback)
