/*
 * Converts a dip count to pixels for the given resources, and formats a number with a fixed number
 * of decimals.
 */
package quasara.utils

import android.content.res.Resources
import android.util.TypedValue

fun Number.dip(resources: Resources): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        resources.displayMetrics
    )
}
fun Number.toString(digits: Int): String {
    // The pattern is built as "%.Nf", e.g. digits 2 gives "%.2f", so 3.14159 becomes "3.14" in the
    // default locale.
    return String.format("%."+ digits + "f", this)
}
