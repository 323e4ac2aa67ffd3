/*
 * Declares callbacks for checking, adding to and subtracting from RenewWrapper items, toggling all
 * items, and paying.
 */
package quasara.view.ui.renew

import android.view.View

interface Presenter {
    fun onItemCheckChange(isChecked: Boolean, data: RenewWrapper)
    fun onItemPlus(data: RenewWrapper)
    fun onItemMinus(data: RenewWrapper)
    fun onAllCheckClick(view: View)
    fun onPaymentButtonClick()
}
