/*
 * Replaces the parent's height limit with an at-most limit of maxHeight, so a screen 2000 pixels
 * high caps the list at 1200 pixels; a new maxHeight takes effect at the next measure.
 */
package com.dorrora.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView that grows with its rows up to maxHeight pixels (default: 60% of the screen), then scrolls. */
class MaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {
    var maxHeight: Int = (resources.displayMetrics.heightPixels * 0.6f).toInt()

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
    }
}
