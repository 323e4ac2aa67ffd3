/*
 * Drag callback for lists and grids. It moves the dragged item's data to the target position one
 * neighbour swap at a time, then tells the adapter of the single move.
 */
package com.dorrora.common.utils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Collections

/** Drags the items of a list or grid in any direction to reorder the adapter's data; no swipe. */
class RvItemTouchHelper(private val adapter: BaseQuickAdapter<*, *>) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // Swapping each neighbour in turn equals a rotation: moving in A,B,C from 0 to 2 swaps to
        // B,A,C, then to B,C,A.
        if (from < to) for (i in from until to) Collections.swap(adapter.data, i, i + 1)
        else for (i in from downTo to + 1) Collections.swap(adapter.data, i, i - 1)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
