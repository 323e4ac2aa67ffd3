/*
 * RecyclerView adapter base over a plain list for data-binding holders; subclasses create and bind
 * holders, reading rows through getItem.
 */
package quasara.framework.widget

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingAdapter<D, B : ViewDataBinding> :
    RecyclerView.Adapter<BindingViewHolder<B>>() {

    private var dataList: List<D> = emptyList()



    fun submitList(list: List<D>) {
        dataList = list
    }

    fun getItem(position: Int) = dataList[position]

    override fun getItemCount() = dataList.size

}
