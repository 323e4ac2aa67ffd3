/*
 * Decides on every touch whether the parent may intercept, based on whether the text can still
 * scroll in either direction.
 */
package com.dorrora.inventory.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * A multi-line edit box inside a scrolling page: while its own text can scroll, it keeps the touch
 * from the page so the text scrolls instead of the page.
 */
class EditTextWithScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val scrollable = canScrollVertically(1) || canScrollVertically(-1)
        // Ten lines of text in a three-line box can scroll, so the parent is blocked until
        // ACTION_UP; text short enough to fit never blocks it.
        parent?.requestDisallowInterceptTouchEvent(scrollable && event.action != MotionEvent.ACTION_UP)
        return super.onTouchEvent(event)
    }
}
