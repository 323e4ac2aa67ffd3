package quasara.widget.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

/**
 * 自动使用Diff及DataBinding (一种布局)
 *
 * @param D 数据类型
 * @param B 布局
 */
abstract class BindingSingleDiffAdapter<D : Any, B : ViewDataBinding>(
    diffCallback: DiffUtil.ItemCallback<D>,
) : BindingDiffAdapter<D, B>(diffCallback)
