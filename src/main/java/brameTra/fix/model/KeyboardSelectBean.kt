/*
 * Models both keyboards as lists of Key subclasses so one multi-type adapter can draw either;
 * Key's itemType picks the layout from btnType alone.
 */
package brameTra.fix.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The company's quick plate keyboards (Link/companyKeyboardSelectList): the number keyboard and the letter keyboard.
 */
class KeyboardSelectBean(
    var numberKeyboard: MutableList<NumberKeyboard>? = null,
    var letterKeyboard: MutableList<LetterKeyboard>? = null,
) {
    /**
     * A key: the text it types, and btnType (3 switches keyboards, 4 deletes, 5 opens the keyboard settings; any other
     * type types its content). The delete and settings keys are drawn with an icon (item type 1).
     */
    open class Key(var content: String? = null, var btnType: Int = 0) : MultiItemEntity {
        /**
         * For example, btnType 4 or 5 gives 1, while 3 (switch) and 0 give 0, so the switch key
         * uses the text layout.
         */
        override val itemType: Int
            get() = if (btnType == 4 || btnType == 5) 1 else 0
    }

    /**
     * Empty subclasses that only tag which keyboard a key came from.
     */
    class NumberKeyboard : Key()

    class LetterKeyboard : Key()
}
