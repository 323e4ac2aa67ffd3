package quasara.widget.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

/**
 * 自动使用PagingData及DataBinding
 *
 * @param D 数据类型
 * @param B 布局
 */
abstract class BindingPagingDataAdapter<D : Any, B : ViewDataBinding>(
    diffCallback: DiffUtil.ItemCallback<D>,
) : PagingDataAdapter<D, BindingViewHolder<B>>(diffCallback)
