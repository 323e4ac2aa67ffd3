/*
 * The renewal list's bindings call these; row callbacks pass the row's RenewWrapper, and
 * select-all passes the clicked view.
 */
package quasara.view.ui.renew

import android.view.View

/**
 * What the renewal list and its rows report to the screen: select all, pay, the price tier of a
 * row down or up, and a row's tick.
 */
interface RenewActions {
    fun onCheckAllChanged(view: View)
    fun onPayClick()
    fun onItemDeleteRequested(item: RenewWrapper)
    fun onItemClick(item: RenewWrapper)
    fun onItemCheckChanged(checked: Boolean, item: RenewWrapper)
}
