/*
 * Click callback that asks the fragment to show its navigation address dialog for one order.
 */
package quasara.view.dispatch.order

import quasara.data.model.DispatchManageModel

internal class AddressDialogAction(
    private val fragment: DispatchOrderFragment,
    private val item: DispatchManageModel.Item,
) : () -> Unit {
    override fun invoke() {
        fragment.navigationAddressDialog(item)
    }
}
