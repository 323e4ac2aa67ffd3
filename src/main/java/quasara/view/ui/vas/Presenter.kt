/*
 * Receives set and detail button clicks on parent items and child item clicks.
 */
package quasara.view.ui.vas

import quasara.data.model.VasPayItem

interface Presenter {

    fun onItemSetButtonClick(item: VasPayItem)

    fun onItemDetailButtonClick(item: VasPayItem)

    fun onChildItemClick(parentItem: VasPayItem, item: VasPayItem.Item)
}
