/*
 * Builds a SpannableString of prefix followed by text, where only the text part is colored, using
 * a color parsed from a string.
 */
package app.text

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * 构建颜色字符串.
 * @param prefix 字符串前缀.
 * @param text 需要设置颜色字符串.
 * @param color 字符串颜色.
 */
fun buildColoredText(prefix: String, text: String, color: String): SpannableString {
    val spannableString = SpannableString(prefix + text)
    // Color.parseColor throws IllegalArgumentException for an unrecognised color string.
    val foregroundSpan = ForegroundColorSpan(Color.parseColor(color))
    // The span covers prefix.length to the end. With prefix "Total: " (7 chars) and text "12",
    // indices 7 to 9 are colored. The exclusive flags keep text inserted at either edge uncolored.
    spannableString.setSpan(
        foregroundSpan,
        prefix.length,
        spannableString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    return spannableString
}
