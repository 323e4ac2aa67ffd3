/*
 * Adds spacing between RecyclerView items according to the layout manager. Grids split the gap
 * across columns and space rows apart. Linear lists put half the gap on each inner item edge.
 * Other layout managers get no offsets.
 */
package quasara.framework.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val itemPosition = parent.getChildAdapterPosition(view)
            val spanCount = layoutManager.spanCount
            val column = itemPosition % spanCount
            // With space 12 and 3 spans, columns get left/right 0/8, 4/4 and 8/0, so every gap
            // between columns sums to 12.
            outRect.left = space * column / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            // Every item after the first spanCount positions gets the full gap above it.
            if (itemPosition >= spanCount) {
                outRect.top = space
            }
        } else if (layoutManager is LinearLayoutManager) {
            val viewHolder = parent.findContainingViewHolder(view)
            // Holds the last adapter position, not the count.
            val itemCount = parent.adapter!!.itemCount - 1
            if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
                val currentPosition = viewHolder?.absoluteAdapterPosition
                when (currentPosition) {
                    // 第一个条目没有 top 间距，最后一个条目没有 bottom 间距
                    0 -> outRect[0, 0, 0] = space / 2
                    itemCount -> outRect[0, space / 2, 0] = 0
                    else -> outRect[0, space / 2, 0] = space / 2
                }
            } else { //LinearLayoutManager.HORIZONTAL

                val currentPosition = viewHolder?.absoluteAdapterPosition
                when (currentPosition) {
                    // 第一个条目没有 left 间距，最后一个条目没有 right 间距
                    0 -> outRect[0, 0, space / 2] = 0
                    itemCount -> outRect[space / 2, 0, 0] = 0
                    else -> outRect[space / 2, 0, space / 2] = 0
                }
            }
        }
    }
}
