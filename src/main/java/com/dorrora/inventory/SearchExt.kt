/*
 * Fills each SupplierBean's pinYinName with a search key built from its supplier name: full
 * toneless pinyin, then the original name, then the initial letters. searchList sets up one
 * lowercase, toneless format, with ü written as v, and reuses it for every item. Items of other
 * types are left untouched. setData does the per-character conversion into two builders owned by
 * the caller.
 */
package com.dorrora.inventory

import com.dorrora.common.ext.isChinese
import com.dorrora.common.ext.isLetter
import com.dorrora.common.ext.isNumeric
import com.dorrora.common.model.SupplierBean
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

fun <T> searchList(mList: List<T>) {
    // 创建并配置HanyuPinyinOutputFormat实例
    val outputFormat = HanyuPinyinOutputFormat()
    outputFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE
    outputFormat.vCharType = HanyuPinyinVCharType.WITH_V
    outputFormat.caseType = HanyuPinyinCaseType.LOWERCASE
    for (item in mList) {
        //无音标
        val pinYinNameStr = StringBuilder()
        //姓名首字缩写
        val startPinYinStr = StringBuilder()
        // The second builder collects initials, which setData also appends to the first one at the
        // end.
        when (item) {
            is SupplierBean -> {
            setData(
                item.supplier,
                pinYinNameStr,
                startPinYinStr,
                outputFormat
            )
                item.pinYinName = pinYinNameStr.toString()
            }

        }
    }
}
private fun setData(keyword: String, stringBuilder: StringBuilder, pinyinName: java.lang.StringBuilder, outputFormat: HanyuPinyinOutputFormat){
    // Numeric and letter characters are copied as-is. Chinese characters use the first pinyin
    // reading when several exist, and all other characters are dropped.
    for (c in keyword) {
        if (isNumeric(c.toString())) {
            stringBuilder.append(c)
        } else if (isChinese(c.toString())) {
            val pinYinStr = try {
                PinyinHelper.toHanyuPinyinStringArray(c, outputFormat)
            } catch (e: BadHanyuPinyinOutputFormatCombination) {
                e.printStackTrace()
                arrayOf()
            }
            //拼音第一个字母
            try {
                // The first letter of the first reading goes into the initials builder.
                val pinyinElement = pinYinStr[0]?.get(0)
                if (pinyinElement != null) {
                    pinyinName.append(pinyinElement)
                }
            } catch (e: BadHanyuPinyinOutputFormatCombination) {
                e.printStackTrace()
            }
            stringBuilder.append(pinYinStr[0])
        } else if (isLetter(c.toString())) {
            stringBuilder.append(c)
        }
    }
    // Example: for 张3, where 张 passes isChinese and 3 passes isNumeric, the builder holds zhang3
    // and ends as zhang3张3z.
    stringBuilder.append(keyword)
    stringBuilder.append(pinyinName.toString())
}
