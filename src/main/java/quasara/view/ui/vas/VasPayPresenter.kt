/*
 * Value-added service rows call these; an option click carries both its group and the chosen
 * option.
 */
package quasara.view.ui.vas

import quasara.data.model.VasPayItem

/**
 * The clicks of the value-added service list: a group's order button and one of its options.
 */
interface VasPayPresenter {
    fun onOrderClick(item: VasPayItem)
    fun onOptionSelected(parentItem: VasPayItem, item: VasPayItem.Item)
}
