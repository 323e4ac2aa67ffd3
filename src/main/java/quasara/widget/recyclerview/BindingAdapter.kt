/*
 * Holds the items for a data-binding RecyclerView adapter: submitList swaps in a new list, which
 * getItem and getItemCount then read.
 */
package quasara.widget.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 自动使用DataBinding
 *
 * @param D 数据类型
 * @param B 布局
 */
abstract class BindingAdapter<D, B : ViewDataBinding> :
    RecyclerView.Adapter<BindingViewHolder<B>>() {

    private var dataList: List<D> = emptyList()

    fun submitList(list: List<D>) {
        dataList = list
    }

    fun getItem(position: Int): D {
        // A position outside the current list throws.
        return dataList[position]
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
