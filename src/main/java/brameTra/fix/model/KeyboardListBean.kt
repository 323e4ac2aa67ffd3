package brameTra.fix.model

/**
 * A keyboard of the quick plate keyboard settings (Link/companyKeyboardList): type 1 is the number keyboard, any other
 * the letter keyboard, with its keys.
 */
class KeyboardListBean(var type: Int = 0, var keyboardInfos: MutableList<KeyboardSelectBean.Key>? = null)
