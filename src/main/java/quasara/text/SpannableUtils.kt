/*
 * Builds a SpannableString that puts a localized prefix in front of the given text and colors only
 * the text part.
 */
package quasara.text

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.dorrora.common.CommonApp
import com.dorrora.common.R

fun colorOfWithPrefix(text: String, color: String): SpannableString {
    val prefix = CommonApp.instance.getString(R.string.order_number_point)
    val total = "$prefix$text"
    return SpannableString(total)
        .apply {
            // The span runs from prefix.length to the end, so the prefix keeps its default color.
            // For example, with a 4-character prefix and text "123", indices 4 to 7 are colored.
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                prefix.length,
                total.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}
