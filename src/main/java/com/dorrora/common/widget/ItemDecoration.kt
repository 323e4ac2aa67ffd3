/*
 * Converts the sizes from dp to whole pixels once, reserves that space to the right of and below
 * every item, and paints it in the given colour.
 */
package com.dorrora.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Lines of the given color and width/height (dp) to the right of and below each item of a list or grid. */
class ItemDecoration(context: Context, color: Int, widthDp: Float, heightDp: Float) : RecyclerView.ItemDecoration() {
    private val density = context.resources.displayMetrics.density
    /**
     * Truncated, so 0.5 dp at density 3 gives 1 pixel.
     */
    private val right = (widthDp * density).toInt()
    private val bottom = (heightDp * density).toInt()
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, right, bottom)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            // The right strip runs down to the bottom strip's lower edge, so the corner where the
            // two lines meet is filled.
            c.drawRect(v.right.toFloat(), v.top.toFloat(), (v.right + right).toFloat(), (v.bottom + bottom).toFloat(), paint)
            c.drawRect(v.left.toFloat(), v.bottom.toFloat(), v.right.toFloat(), (v.bottom + bottom).toFloat(), paint)
        }
    }
}
