/*
 * Checks that the whole string is digits with an optional decimal part: "12.5" passes, while "-1"
 * and "3." fail.
 */
package com.dorrora.common.ext

import java.util.regex.Pattern

fun isNumber(inputStr: String): Boolean {
    val pattern = Pattern.compile("\\d+(\\.\\d+)?")
    val matcher = pattern.matcher(inputStr)
    return matcher.matches()
}

/** The same check on this text. */
@JvmName("isNumberText")
fun String.isNumber(): Boolean = isNumber(this)
