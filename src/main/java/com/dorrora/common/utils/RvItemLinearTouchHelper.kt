/*
 * Drag callback that moves the dragged row's data to its target position and tells the adapter, so
 * the rows and the data stay in the same order.
 */
package com.dorrora.common.utils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Collections

/** Drags the rows of a vertical list up and down to reorder the adapter's data; no swipe. */
class RvItemLinearTouchHelper(private val adapter: BaseQuickAdapter<*, *>) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // Rotating the span keeps the other items in order: dragging in A,B,C,D from 1 to 3
        // rotates B,C,D to C,D,B, giving A,C,D,B.
        if (from < to) Collections.rotate(adapter.data.subList(from, to + 1), -1) else Collections.rotate(adapter.data.subList(to, from + 1), 1)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
