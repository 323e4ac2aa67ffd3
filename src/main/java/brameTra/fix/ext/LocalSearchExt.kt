/*
 * Builds search keys so that list items with Chinese names can be found by full pinyin, by the
 * original text or by pinyin initials. searchList and searchHomeList each pick one text field per
 * element and pass it to setData, which fills a key builder and an initials builder. The key is
 * then written back into the element's pinyin property, changing the list in place. Both entry
 * points create one lowercase, toneless pinyin4j format per call and reuse it for every element.
 */
package brameTra.fix.ext

import com.dorrora.common.ext.isChinese
import com.dorrora.common.ext.isLetter
import com.dorrora.common.ext.isNumeric
import com.dorrora.common.model.Bs
import com.dorrora.common.model.Car
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.model.UnloadingSite
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.MonthKilBean
import brameTra.carApproval.model.UserGroup
import brameTra.carManger.model.CarMaint
import brameTra.carManger.model.CarWorkPark
import brameTra.carManger.model.HomeTrack
import brameTra.carRunning.model.CarRunning
import brameTra.dueDate.model.DueDate
import brameTra.expendMange.model.MonthGas
import brameTra.fix.model.EnclosureSpeedSelectBean
import brameTra.fix.model.ExpenditureTypeBean
import brameTra.fix.model.ExtCarGroupBean
import brameTra.fix.model.FenceRunInfoListsBean
import brameTra.fix.model.TaskFenceListBean
import brameTra.fix.model.TicketCarListBean
import brameTra.fix.model.TicketMaterialBean
import brameTra.fix.model.TicketPointBean
import brameTra.jobConfirm.model.AllJobConfirm
import brameTra.monthKil.model.MonthKil
import brameTra.standbyEquipment.model.StandbyEquipment
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

/**
 * Makes one pass over the list and branches on each element's runtime type to choose which field
 * feeds the key. Elements of any type not listed fall into the else branch and are left unchanged.
 * Nothing is returned; the keys are stored on the elements themselves.
 */
fun <T> searchList(
    mList: List<T>
) {
    // Lowercase output with no tone marks and ü written as v means the Chinese part of each key
    // uses only plain lowercase letters.
    val format = HanyuPinyinOutputFormat().apply {
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        vCharType = HanyuPinyinVCharType.WITH_V
        caseType = HanyuPinyinCaseType.LOWERCASE
    }
    mList.forEach {
        // Both builders are created fresh for each element, so one element's key or initials never
        // carry over into the next.
        val contact = StringBuilder()
        val pinyinName = StringBuilder()
        when (it) {
            is HomeTrack -> {
                val carNum = it.carNum
                setData(carNum, contact, pinyinName, format)
                it.pingYinName = contact.toString()
            }

            is Car -> {
                val carNum = it.carNum
                setData(carNum, contact, pinyinName, format)
                it.pingYinName = contact.toString()
            }

            is CarMaint -> {
                val carNum = it.carNum
                setData(carNum, contact, pinyinName, format)
                it.pingYinName = contact.toString()
            }

            is Bs -> {
                val bsName = it.bsName
                setData(bsName, contact, pinyinName, format)
                it.pingYinName = contact.toString()
            }

            is UnloadingSite -> {
                val unloadingSite = it.unloadingSite
                setData(unloadingSite, contact, pinyinName, format)
                it.pingYinName = contact.toString()
            }

            is AllJobConfirm -> {
                // When an alias is present, the number, the alias and parentheses are passed to
                // StringUtil.contact, so the key covers both the number and the alias; otherwise
                // only the number is used.
                val carNum = if (it.carAlias.isNullOrEmpty()) {
                    it.carNum
                } else {
                    StringUtil.contact(it.carNum, "(", it.carAlias, ")")
                }
                // The !! makes a non-null value a precondition here, so a null carNum with an
                // empty alias throws.
                setData(carNum!!, contact, pinyinName, format)
                it.pingYinName = contact.toString()
            }

            is CarWorkPark -> {
                val carNum = it.carNum
                setData(carNum, contact, pinyinName, format)
                it.pingYinName = contact.toString()
            }

            is CarRunning -> {
                val carNum = it.carNum
                setData(carNum, contact, pinyinName, format)
                it.pingYinName = contact.toString()
            }

            is DueDate -> {
                val carNum = it.carNum
                setData(carNum, contact, pinyinName, format)
                it.pingYinName = contact.toString()
            }

            is MonthGas -> {
                val carNum = it.carNum
                setData(carNum, contact, pinyinName, format)
                it.pingYinName = contact.toString()
            }

            is MonthKil -> {
                val carNum = it.carNum
                setData(carNum, contact, pinyinName, format)
                it.pingYinName = contact.toString()
            }

            is StandbyEquipment -> {
                val deviceId = it.deviceId
                setData(deviceId, contact, pinyinName, format)
                it.pingYinName = contact.toString()
            }

            is UserGroup.User -> {
                val userName = it.userName
                setData(userName, contact, pinyinName, format)
                // Some models name the target property pinYinName and others pingYinName, so each
                // branch must write to the property that model declares.
                it.pinYinName = contact.toString()
            }
            is MonthKilBean -> {
                val carNum = it.carNum
                setData(carNum, contact, pinyinName, format)
                it.pingYinName = contact.toString()
            }
            is TicketMaterialBean -> {
                val name = it.name
                setData(name, contact, pinyinName, format)
                it.pinYinName = contact.toString()
            }
            is TicketPointBean -> {
                val name = it.name
                setData(name, contact, pinyinName, format)
                it.pinYinName = contact.toString()
            }
            is Status2Bean -> {
                val sName = it.statusName
                setData(sName, contact, pinyinName, format)
                it.pinYinName = contact.toString()
            }
            is TaskFenceListBean -> {
                val sName = it.fenceName
                setData(sName, contact, pinyinName, format)
                it.pinYinName = contact.toString()
            }
            is EnclosureSpeedSelectBean -> {
                val sName = it.fenceName
                setData(sName, contact, pinyinName, format)
                it.pinYinName = contact.toString()
            }
            is FenceRunInfoListsBean -> {
                val sName = it.fenceName
                setData(sName, contact, pinyinName, format)
                it.pinYinName = contact.toString()
            }
            is ExpenditureTypeBean.SubList -> {
                val sName = it.subExpendDesc
                setData(sName, contact, pinyinName, format)
                it.pinYinName = contact.toString()
            }
            is ExtCarGroupBean -> {
                val sName = it.groupName
                setData(sName, contact, pinyinName, format)
                it.pinYinName = contact.toString()
            }
            is TicketCarListBean -> {
                val alias = it.carNum
                setData(alias, contact, pinyinName, format)
                it.pinYinName = contact.toString()
            }
            else -> Unit
        }
    }
}



/**
 * 主页搜索
 */
fun searchHomeList(
    list: List<HomeTrack>,
    isAlias: Boolean
) {
    val format = HanyuPinyinOutputFormat().apply {
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        vCharType = HanyuPinyinVCharType.WITH_V
        caseType = HanyuPinyinCaseType.LOWERCASE
    }
    list.forEach {
        val contact = StringBuilder()
        val pinyinName = StringBuilder()

        // With isAlias set, a non-empty alias replaces the number as the key source, and a null or
        // empty alias falls back to carNum, which the !! below then requires to be non-null.
        val carNum = if (isAlias) {
            if (it.carAlias.isNullOrEmpty()) {
                it.carNum
            } else {
                it.carAlias
            }
        } else {
            it.carNum
        }
        setData(carNum!!, contact, pinyinName, format)
        it.pingYinName = contact.toString()
    }
}

/**
 * Appends the search key for keyword to contact and collects pinyin initials in pinyinName, using
 * the caller's format for conversion.
 */
private fun setData(
    keyword: String,
    contact: StringBuilder,
    pinyinName: StringBuilder,
    format: HanyuPinyinOutputFormat
) {

    // A keyword that isNumeric or isLetter accepts as a whole is used as its own key, and no
    // initials are added.
    if (isNumeric(keyword) || isLetter(keyword)) {
        contact.append(keyword)
    } else {
        val length = keyword.length
        for (index in 0 until length) {
            val current = keyword[index]
            // Otherwise the keyword is converted one character at a time: digits are kept, Chinese
            // characters become pinyin and everything else is copied.
            if (isNumeric(current.toString())) {
                contact.append(current)
            } else if (isChinese(current.toString())) {
                var pinyinStringArray: Array<String?> = arrayOf()
                try {
                    // pinyin4j returns every reading of a polyphonic character, but only the first
                    // is used, and its first letter goes into the initials.
                    pinyinStringArray = PinyinHelper.toHanyuPinyinStringArray(current, format)
                    pinyinStringArray[0]?.let { pinyin ->
                        pinyinName.append(pinyin[0])
                    }
                } catch (e: BadHanyuPinyinOutputFormatCombination) {
                    e.printStackTrace()
                }
                // The full first reading of the character is added to the key.
                contact.append(pinyinStringArray[0])
            } else if (isLetter(current.toString())) {
                contact.append(current)
            } else {
                // Characters that are neither digits, Chinese nor letters, such as punctuation,
                // are copied unchanged, as letters are, so letter case is kept.
                contact.append(current)
            }
        }
        // After the converted text, the raw keyword and then the initials are appended. For
        // example, "京A123" gives "jingA123" + "京A123" + "j" = "jingA123京A123j", so a substring
        // match works on the full pinyin, the original text or the initials.
        contact.append(keyword)
        contact.append(pinyinName.toString())
    }
}
