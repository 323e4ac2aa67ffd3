/*
 * Builds a styled copy of a row's text in which each listed character position gets its own
 * one-character span.
 */
package com.dorrora.common.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Marks the characters a search matched in a list row's text.
 */
object KeyWordUtil {
    /**
     * [index] holds the matched character positions, comma-separated ("0,3,4"); they are drawn in
     * the theme blue, or in bold when the row is selected (blue background, white text).
     */
    @JvmStatic
    @JvmOverloads
    fun highlightKeywords(text: String?, index: String?, isSelect: Boolean = false): CharSequence {
        // Null text gives an empty result, so every position is then out of range.
        val spannable = SpannableString(text.orEmpty())
        // Entries that are not numbers or fall outside the text are dropped: for hello with index
        // 0, 4,9,x only h and o are marked.
        index?.split(",")?.mapNotNull { it.trim().toIntOrNull() }?.forEach { i ->
            if (i in 0 until spannable.length) {
                val span: Any = if (isSelect) StyleSpan(Typeface.BOLD) else ForegroundColorSpan(Color.parseColor("#3794FF"))
                spannable.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }
}
