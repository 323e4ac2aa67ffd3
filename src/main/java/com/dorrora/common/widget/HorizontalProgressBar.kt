/*
 * Passes the platform's horizontal progress bar style as the default, so it looks like a bar
 * without a style in XML; setProgressColor tints only the progress part.
 */
package com.dorrora.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar

/** A horizontal ProgressBar (max and progress as usual). */
class HorizontalProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    fun setProgressColor(color: Int) {
        progressTintList = ColorStateList.valueOf(color)
    }
}
