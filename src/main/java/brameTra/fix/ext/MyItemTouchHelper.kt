/*
 * Lets the user reorder ticket labels by dragging them in a RecyclerView while keeping items with
 * status 0 fixed in place. Swiping is disabled. Each accepted drag step reorders the adapter's
 * data list directly and then notifies the adapter.
 */
package brameTra.fix.ext

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import brameTra.fix.adapter.ticket.label.TicketLabelAdapter

class MyItemTouchHelper(
    private var mAdapter: TicketLabelAdapter
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        //拖动
        var dragFlags = 0
        // Items whose status is 0 get no drag directions, while every other item may be dragged in
        // all four directions. The swipe flags are always 0.
        dragFlags = if ((mAdapter.data[viewHolder.bindingAdapterPosition]).status == 0) {
            0
        } else {
            (ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
        }
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        //得到当拖拽的viewHolder的Position
        val fromPosition = viewHolder.bindingAdapterPosition
        //拿到当前目标位置的viewHolder的Position
        val toPosition = target.bindingAdapterPosition
        // A status-0 item can't be a drop target either, so returning false leaves the list
        // unchanged.
        if ((mAdapter.data[toPosition]).status == 0) {
            return false
        }
        // Adjacent swaps carry the dragged item one step at a time. Moving from 1 to 4 swaps
        // (1,2), (2,3) and (3,4), which shifts items 2 to 4 back by one slot.
        if (fromPosition < toPosition) {
            // 分别把中间所有的item的位置重新交换
            for (i in fromPosition until toPosition) {
                Collections.swap(mAdapter.data, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(mAdapter.data, i, i - 1)
            }
        }
        mAdapter.notifyItemMoved(fromPosition, toPosition)
        // Both end positions are rebound after the move so that what they show matches the
        // reordered data.
        mAdapter.notifyItemChanged(fromPosition)
        mAdapter.notifyItemChanged(toPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }
}
