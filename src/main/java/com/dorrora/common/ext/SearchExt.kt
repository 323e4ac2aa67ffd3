/*
 * Builds a pinyin search string for unload-point items. searchPointList sets up one lowercase,
 * toneless pinyin format using "v" for ü. It then fills pinYinName through setData for every
 * UnloadPointBean, and for each SelectUnloadBean whose name is not empty. Items of any other type
 * are skipped.
 */
package com.dorrora.common.ext

import com.dorrora.common.model.SelectUnloadBean
import com.dorrora.common.model.UnloadPointBean
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

fun <T> searchPointList(mList: List<T>) {
    val format = HanyuPinyinOutputFormat()
    format.toneType = HanyuPinyinToneType.WITHOUT_TONE
    format.vCharType = HanyuPinyinVCharType.WITH_V
    format.caseType = HanyuPinyinCaseType.LOWERCASE
    for (item in mList) {
        val stringBuilder = StringBuilder()
        val pinyinName = StringBuilder()
        if (item is UnloadPointBean) {
            setData(item.unloadName, stringBuilder, pinyinName, format)
            item.pinYinName = stringBuilder.toString()
        } else if (item is SelectUnloadBean && !item.unloadName.isNullOrEmpty()) {
            setData(item.unloadName, stringBuilder, pinyinName, format)
            item.pinYinName = stringBuilder.toString()
        }
    }
}

/**
 * Appends each character in turn: a character that isChinese accepts becomes its first pinyin
 * reading, and every other character is appended unchanged. Next come the raw keyword and then the
 * collected initials. Example: if isChinese accepts 中 and pinyin4j gives "zhong", then "A1中"
 * yields "A1zhongA1中z".
 */
private fun setData(
    keyword: String,
    stringBuilder: StringBuilder,
    pinyinName: StringBuilder,
    format: HanyuPinyinOutputFormat,
) {
    for (char in keyword) {
        if (isNumeric(char.toString())) {
            stringBuilder.append(char)
        } else if (isChinese(char.toString())) {
            var tempPinyin = arrayOf<String?>()
            try {
                tempPinyin = PinyinHelper.toHanyuPinyinStringArray(char, format)
                // 拼音首字母
                tempPinyin[0]?.let { pinyinName.append(it[0]) }
            } catch (e: BadHanyuPinyinOutputFormatCombination) {
                e.printStackTrace()
            }
            stringBuilder.append(tempPinyin[0])
        } else if (isLetter(char.toString())) {
            stringBuilder.append(char)
        } else {
            stringBuilder.append(char)
        }
    }
    // This keeps the raw name in the result as well as its pinyin and initials.
    stringBuilder.append(keyword)
    stringBuilder.append(pinyinName.toString())
}
