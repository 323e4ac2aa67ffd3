package quasara.widget.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * 自动使用Diff及DataBinding
 *
 * @param D 数据类型
 * @param B 布局
 */
abstract class BindingDiffAdapter<D : Any, B : ViewDataBinding>(
    diffCallback: DiffUtil.ItemCallback<D>
) : ListAdapter<D, BindingViewHolder<B>>(diffCallback)
