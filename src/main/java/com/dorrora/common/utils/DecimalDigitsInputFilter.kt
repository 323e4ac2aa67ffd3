/*
 * Checks the text an edit would produce and drops the typed characters, by returning an empty
 * string, when that text breaks the decimal limit.
 */
package com.dorrora.common.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets a number field take at most [decimalDigits] digits after the point (0: no point at all).
 */
class DecimalDigitsInputFilter(private val decimalDigits: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // With a limit of 2, typing 4 at the end of 1.23 builds 1.234. Three digits follow the
        // point, so the 4 is dropped.
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        val point = result.indexOf('.')
        if (point < 0) return null
        // keep the text as it was when the edit would add a point or too many digits after it
        return if (decimalDigits == 0 || result.length - point - 1 > decimalDigits || result.indexOf('.', point + 1) >= 0) "" else null
    }
}
