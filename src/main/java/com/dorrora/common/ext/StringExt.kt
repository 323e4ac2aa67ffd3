/*
 * Holds top-level string helpers used across the app: converting integers of up to four digits
 * into Chinese numerals, appending timestamped lines to a log file, fixed-decimal formatting,
 * character-class tests, and building a pinyin-augmented search key. setSearchData relies on
 * isNumeric, isChinese and isLetter to classify each character. Several functions read
 * BaseUser.currentUser and map its accountType or monetaryUnit code to a string resource, so their
 * output depends on the user set at call time. The Context and String extension wrappers at the
 * end only delegate to the top-level functions of the same name.
 */
package com.dorrora.common.ext

import android.content.Context
import android.text.SpannableStringBuilder
import com.dorrora.common.R
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.StringUtil
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Builds the reading from the leading digit plus its unit, returns early when the rest is zero,
 * then appends the remainder by length; e.g. 1050 gives 一千 then 零五十, and 15 gives 十五 because
 * getChinese drops the leading one for two-digit numbers.
 */
fun intToChinese(number: Int): String {

    val strs = number.toString()

    val b = SpannableStringBuilder()
    val length = strs.length
    if (length > 1) {
        // value is the place value of the leading digit, 10^(length-1); for 482, value is 100 and
        // value2 is 4.
        val value = Math.pow(10.0, (length - 1).toDouble()).toInt()
        val value2 = number / value

        b.append(getChinese(value2, length))
            .append(getUnitChinese(length))
        // Round numbers such as 300 or 2000 stop here, so no trailing zero digit is read.
        if (number % Math.pow(10.0, (length - 1).toDouble()).toInt() == 0) {
            return b.toString()
        }

    }
    // Single digits come only from this branch, including 0, which becomes 零.
    if (length == 1) {
        b.append(getChinese(number, 1))
    }
    if (length == 2) {

        // Length 0 makes getChinese return nothing for a zero units digit, so 20 ends as 二十.
        b.append(getChinese(number % 10, 0))
    }
    if (length == 3) {
        // A zero tens digit reads 零 and then the units digit, e.g. 105 becomes 一百零五.
        if (number % 100 < 10) {
            b.append("零").append(getChinese(number % 100, 3))
        } else {
            // Otherwise the tens digit is always spoken, so 115 gives 一百一十五.
            b.append(getChinese(number % 100 / 10, 3))
                .append("十").append(getChinese(number % 10, 0))
        }
    }
    if (length == 4) {
        // Thousands with zero hundreds and tens, e.g. 1007 gives 一千零七.
        if (number % 1000 < 10) {
            b.append("零").append(getChinese(number % 1000, 3))
        } else if (number % 1000 < 100) {
            b.append("零").append(getChinese(number % 1000 / 10, 3))
                .append("十").append(getChinese(number % 10, 0))
        } else {
            // Nonzero hundreds recurse on the three-digit remainder, e.g. 1234 gives 一千 plus
            // 二百三十四.
            b.append(intToChinese(number % 1000))
        }
    }
    return  b.toString()

}

/**
 * Maps one digit to its numeral; length is a context flag, not a digit count: 2 suppresses 一 for
 * the tens place of two-digit numbers, and 0 is spoken only when length is 1. Keys outside 0–9
 * give an empty string.
 */
private fun getChinese(key: Int, length: Int): String {
    var keyStr = ""
    when (key) {
        1 -> if (length == 2) {
            keyStr = ""
        } else {
            keyStr = "一"
        }
        2 -> keyStr = "二"
        3 -> keyStr = "三"
        4 -> keyStr = "四"
        5 -> keyStr = "五"
        6 -> keyStr = "六"
        7 -> keyStr = "七"
        0 -> if (length == 1) {
            keyStr = "零"
        } else {
            keyStr = ""
        }
        8 -> keyStr = "八"
        9 -> keyStr = "九"
    }
    return keyStr
}

/**
 * Gives the unit for the leading digit of a 2-, 3- or 4-digit number; other lengths get no unit.
 */
private fun getUnitChinese(length: Int): String {
    var unitStr = ""
    when (length) {
        2 -> unitStr = "十"
        3 -> unitStr = "百"
        4 -> unitStr = "千"
    }
    return unitStr
}

//日志记录
fun writeLog(text: String) {
    // Each line starts with a millisecond timestamp in the default locale and ends with CRLF.
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
    val date = sdf.format(Date().getTime())
    val finalText = "$date $text\r\n"
    // Open and write errors are only printed, so logging never throws to the caller.
    try {
        //这里的true表示追加内容,false表示清空原来的内容,在原来的基础上覆盖自己的内容
        val fileOutputStream = FileOutputStream("sdcard/AZX_TRACK_LOG.txt", true)
        fileOutputStream.write(finalText.toByteArray())
        fileOutputStream.close()
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}

fun Number.toString(digits: Int): String {
    return "%.${digits}f".format(if (this is Float || this is Double || this is java.math.BigDecimal) this else this.toDouble())
}

//判断字符串中是否包含中文
fun isChinese(keyword: String): Boolean {
    // find() means one character in the range U+4E00–U+9FA5 anywhere is enough; empty input
    // returns false.
    val p = Pattern.compile("[\u4e00-\u9fa5]") // For Chinese
    val m = p.matcher(keyword)
    return m.find()
}

//判断系统语言是否是中文
fun isChinese(): Boolean {
    // Compares only the language code, so any Chinese region or script variant counts.
    return  Locale.getDefault().language == "zh"
}



//检查字符串是否全是字母
fun isLetter(keyword: String): Boolean {
    // Needs at least one ASCII letter and nothing else; empty input returns false.
    return "[a-zA-Z]+".toRegex().matches(keyword)
}


fun isNumeric(str:String):Boolean{
    // The * quantifier makes an empty string count as numeric; only ASCII digits match.
    val pattern = Pattern.compile("[0-9]*")
    return pattern.matcher(str).matches()
}

/**
 * Appends to the caller's builders, keeping their existing content. Digits and other characters
 * are copied as they are, while each Han character becomes its first pinyin reading and that
 * reading's first letter goes to pinyinName. The original keyword and then the initials are
 * appended last. If the format gives "li" for 李, "李a" yields "lia李al".
 */
fun setSearchData(keyword: String,stringBuilder: StringBuilder,pinyinName: StringBuilder,format:HanyuPinyinOutputFormat):StringBuilder{
    val size = keyword.length
    for (index in 0 until size) {
        val currChar: Char = keyword.get(index)
        if (isNumeric(currChar.toString())) {
            stringBuilder.append(currChar)
        } else if (isChinese(currChar.toString())) {
            var pinyin: Array<String> = arrayOf()
            try {
                // For characters with several readings, only the first one is used.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(currChar, format)
                try {
                    if (pinyin[0] != null) {
                        pinyinName.append(pinyin[0][0])
                    }
                } catch (e: BadHanyuPinyinOutputFormatCombination) {
                    e.printStackTrace()
                }
            } catch (e: BadHanyuPinyinOutputFormatCombination) {
                e.printStackTrace()
            }
            stringBuilder.append(pinyin[0])
        } else {
            // Letters and all other characters are treated alike and copied unchanged.
            if (isLetter(currChar.toString())) {
                stringBuilder.append(currChar)
            } else {
                stringBuilder.append(currChar)
            }
        }
    }
    // The result is ordered as converted text, then the original keyword, then the collected
    // initials.
    stringBuilder.append(keyword)
    stringBuilder.append(pinyinName.toString())
    return stringBuilder
}

/**
 * Types 1, 2, 9 and 13 get the driver label; any other type, or no current user, gets employees_2.
 */
fun accountTypeUserStr(context: Context): String {
    val user = BaseUser.currentUser
    var tag=""
    tag=if (user != null) {
        when (user.accountType) {
            1, 2, 9, 13 -> context.getString(R.string.driver)
            else -> context.getString(R.string.employees_2)
        }
    } else {
        context.getString(R.string.employees_2)
    }
    return tag
}

/**
 * Uses a three-way split: 1, 2 and 9 give text_9_0_0_726, 13 gives text_9_0_0_727, and any other
 * type or no user gives text_9_0_0_728. accountTypeBuyStr uses the same split with 720, 721 and
 * 722.
 */
fun accountTypeCarAgeStr(context: Context): String {
    val user = BaseUser.currentUser
    var tag=""
    tag=if (user != null) {
        when (user.accountType) {
            1, 2, 9 -> context.getString(R.string.text_9_0_0_726)
            13 -> context.getString(R.string.text_9_0_0_727)
            else -> context.getString(R.string.text_9_0_0_728)
        }
    } else {
        context.getString(R.string.text_9_0_0_728)
    }
    return tag
}

fun accountTypeBuyStr(context: Context): String {
    val user = BaseUser.currentUser
    var tag=""
    tag=if (user != null) {
        when (user.accountType) {
            1, 2, 9 -> context.getString(R.string.text_9_0_0_720)
            13 -> context.getString(R.string.text_9_0_0_721)
            else -> context.getString(R.string.text_9_0_0_722)
        }
    } else {
        context.getString(R.string.text_9_0_0_722)
    }
    return tag
}

/**
 * When there is no current user this falls back to the 1, 2, 9 label (selective_vehicle), while
 * unknown types get equipment.
 */
fun accountCarStr(context: Context): String {
    val user = BaseUser.currentUser
    var tag=""
    tag=if (user != null) {
        when (user.accountType) {
            1, 2, 9 -> context.getString(R.string.selective_vehicle)
            13 -> context.getString(R.string.ship)
            else -> context.getString(R.string.equipment)
        }
    } else {
        context.getString(R.string.selective_vehicle)
    }
    return tag
}
/**
 * Uses the same split as accountCarStr, with carNum both for types 1, 2, 9 and for no user.
 */
fun accountCarNumStr(context: Context): String {
    val user = BaseUser.currentUser
    var tag=""
    tag=if (user != null) {
        when (user.accountType) {
            1, 2, 9 -> context.getString(R.string.carNum)
            13 -> context.getString(R.string.ship)
            else -> context.getString(R.string.equipment)
        }
    } else {
        context.getString(R.string.carNum)
    }
    return tag
}

/**
 * Null or any value outside 1–14 yields an empty string; each of 1–14 has its own resource.
 */
fun accountTypeStr(accountType:Int?,context: Context):String{
    var typeName = ""
    val where = accountType
    typeName = when {
            where == null -> {
                ""
            }
            where != null -> {
                when (where) {
                    1 -> context.getString(R.string.text_9_0_0_998)
                    2 -> context.getString(R.string.business)
                    3 -> context.getString(R.string.text_9_0_0_999)
                    4 -> context.getString(R.string.text_9_0_0_1000)
                    5 -> context.getString(R.string.text_9_0_0_1001)
                    6 -> context.getString(R.string.text_9_0_0_1002)
                    7 -> context.getString(R.string.text_9_0_0_1003)
                    8 -> context.getString(R.string.text_9_0_0_1004)
                    9 -> context.getString(R.string.text_9_0_0_1005)
                    10 -> context.getString(R.string.text_9_0_0_1006)
                    11 -> context.getString(R.string.text_9_0_0_1007)
                    12 -> context.getString(R.string.text_9_0_0_1008)
                    13 -> context.getString(R.string.text_9_0_0_1009)
                    14 -> context.getString(R.string.text_9_0_0_1010)
                    else -> {
                        ""
                    }
                }
            }
            else -> {
                ""
            }
        }
    return typeName
}
/**
 * Builds a static map image request URL with the parameters in the order ak, width, height, zoom.
 */
fun bdMapImgUrl(ak: String, width:Int,height:Int,zoom:Int):String{
    return StringUtil.contact(
        "https://api.map.baidu.com/staticimage/v2?ak=", ak,
        "&width=", width.toString(),
        "&height=", height.toString(),
        "&zoom=", zoom.toString()
    )
}

/**
 * Code 1 gives the yuan label, 2 gives text_9_10_0_12, and any other code gives an empty string.
 */
fun moneyUnit(context: Context):String{
    val unit = BaseUser.currentUser.monetaryUnit
    var tag=""
    if (unit==1){
        tag= context.getString(R.string.yuan)
    }else{
        if (unit==2){
            tag= context.getString(R.string.text_9_10_0_12)
        }
    }
    return tag
}

/**
 * Uses the same codes as moneyUnit: 1 gives ¥ (U+00A5), 2 gives $, anything else an empty string.
 */
fun moneyUnitSymbol():String{
    val unit = BaseUser.currentUser.monetaryUnit
    var tag=""
    if (unit==1){
        tag="\u00a5"
    }else{
        if (unit==2){
            tag="$"
        }
    }
    return tag
}

/**
 * setSearchData called on the keyword itself.
 */
@JvmName("keywordSetSearchData")
fun String.setSearchData(stringBuilder: StringBuilder, pinyinName: StringBuilder, format: HanyuPinyinOutputFormat): StringBuilder =
    setSearchData(this, stringBuilder, pinyinName, format)

/**
 * accountTypeUserStr for this context.
 */
@JvmName("contextAccountTypeUserStr")
fun Context.accountTypeUserStr(): String = accountTypeUserStr(this)

/**
 * accountTypeCarAgeStr and accountTypeBuyStr for this context.
 */
@JvmName("contextAccountTypeCarAgeStr")
fun Context.accountTypeCarAgeStr(): String = accountTypeCarAgeStr(this)

@JvmName("contextAccountTypeBuyStr")
fun Context.accountTypeBuyStr(): String = accountTypeBuyStr(this)
