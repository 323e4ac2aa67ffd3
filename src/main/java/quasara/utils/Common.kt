/*
 * Hashes strings to MD5 hex, converts date strings between patterns, and serializes objects to
 * JSON. All date helpers share one SimpleDateFormat. Each helper applies its own pattern before it
 * parses or formats, so the formatter is left holding the last pattern used. JSON output goes
 * through one shared Gson instance, which getGSON also hands out.
 */
package quasara.utils

import android.annotation.SuppressLint
import com.google.gson.Gson
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar

internal const val YYYY_MM = "yyyy-MM"
internal const val YYYY_MM_dd = "yyyy-MM-dd"
internal const val YYYY_MM_dd_HHmm = "yyyy-MM-dd HH:mm"
internal const val YYYY_MM_dd_HHmmss = "yyyy-MM-dd HH:mm:ss"

/**
 * Null or empty input returns an empty string instead of the digest of no bytes; any other string
 * is hashed from the bytes of toByteArray and returned as 32 lowercase hex characters.
 */
internal fun String?.md5(): String {
    if (this.isNullOrEmpty()) {
        return ""
    }
    val instance = MessageDigest.getInstance("MD5")
    val digest = instance.digest(this.toByteArray())
    return toHex(digest)
}

private fun toHex(byteArray: ByteArray): String {
    val sb = StringBuilder()
    for (tmpByte in byteArray) {
        // Masking with 0xFF turns a negative byte such as -1 into 255, so it prints as "ff" and
        // not as a sign-extended int; a one-digit result such as "a" is padded to "0a" so every
        // byte gives two characters.
        val tmp = Integer.toHexString(0xFF and tmpByte.toInt())
        when (tmp.length) {
            1 -> sb.append("0").append(tmp)
            else -> sb.append(tmp)
        }
    }
    return sb.toString()
}

@SuppressLint("SimpleDateFormat")
private val dateFormat = SimpleDateFormat(YYYY_MM_dd)
fun String.formatDateToString(format: String = YYYY_MM_dd) : String {
    dateFormat.applyPattern(format)
    // The string is parsed with the pattern first, since format only accepts Date or Number values.
    return dateFormat.format(dateFormat.parse(this))
}
/**
 * Parses the string with the given pattern, then reformats it to keep only the 24-hour time, e.g.
 * a value at 14:05:30 gives "14:05"; null or empty input returns null.
 */
fun String?.getTime(format: String = YYYY_MM_dd_HHmmss) : String? {
    this ?: return null
    if(this.isNullOrEmpty()){
        return null
    }
    dateFormat.applyPattern(format)
    var date = dateFormat.parse(this)?.time
    // 24 hour format
    dateFormat.applyPattern("HH:mm")
    return dateFormat.format(date)
}

fun String.formatToCalendar(format: String = YYYY_MM_dd) : Calendar {
    val instance = Calendar.getInstance()
    dateFormat.applyPattern(format)
    // If parse yields null, the calendar keeps the current time from getInstance.
    dateFormat.parse(this)?.let {
        instance.time = it
    }
    return instance
}

fun Calendar.format(format: String = YYYY_MM_dd): String {
    dateFormat.applyPattern(format)
    return dateFormat.format(this.time)
}

/** The date written in the pattern from, rewritten in the pattern to, e.g. "2024-03-07" to "03-07". */
fun String.formatTo(from: String, to: String): String = formatToCalendar(from).format(to)

private val GSON = Gson()

fun getGSON(): Gson = GSON

fun Any.toJson(): String {
    return GSON.toJson(this)
}

/**
 * The JvmName keeps this function apart from the Any.toJson extension, since both would otherwise
 * compile to static toJson(Object) in the same class; this one also accepts null.
 */
@JvmName("toJsonOf")
fun toJson(any: Any?): String = GSON.toJson(any)
