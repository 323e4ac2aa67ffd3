package com.dorrora.common.ext

import java.util.regex.Pattern

fun isNumber(inputStr: String): Boolean {
    // Accepts only unsigned digits with an optional fractional part: "12" and "3.5" pass, while
    // "-1", ".5" and "5." fail.
    val pattern = Pattern.compile("\\d+(\\.\\d+)?")
    val matcher = pattern.matcher(inputStr)
    return matcher.matches()
}

/** The same check on this text. */
@JvmName("isNumberText")
fun String.isNumber(): Boolean = isNumber(this)

/** The value rounded half up to [scale] decimals, e.g. 12.345.toString(2) is "12.35" (whatever the locale). */
fun Double.toString(scale: Int): String =
    java.math.BigDecimal(toString()).setScale(scale, java.math.RoundingMode.HALF_UP).toPlainString()
