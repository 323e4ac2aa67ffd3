/*
 * Click callback that opens the phone dialer prefilled with the order's customer number;
 * ACTION_DIAL lets the user confirm and places no call itself.
 */
package quasara.view.dispatch.order

import android.content.Intent
import android.net.Uri

import quasara.data.model.DispatchManageModel

internal class DialCustomerAction(
    private val item: DispatchManageModel.Item,
    private val fragment: DispatchOrderFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.requireContext().startActivity(
            Intent().apply {
                action = Intent.ACTION_DIAL
                data = Uri.parse("tel:${item.customerMobile}")
            }
        )
    }
}
