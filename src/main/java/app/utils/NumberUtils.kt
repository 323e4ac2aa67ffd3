package app.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * For example, 10 dp at density 2.0 gives 20f.
 */
fun Number.dpToPx(resources: Resources): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        resources.displayMetrics
    )
}

// digits is not used; the result always has two decimals.
fun Number.formatTwoDecimals(digits: Int): String {
    // Uses the default locale, so 3.14159 may become "3.14" or "3,14".
    return String.format("%.2f", toDouble())
}
