/*
 * Click handler tied to one order item that hands that item to the fragment's
 * navigationAddressDialog.
 */
package quasara.view.dispatch.order

import quasara.data.model.DispatchManageModel

class NavigationAddressClick(private val fragment: DispatchOrderFragment, private val item: DispatchManageModel.Item): () -> Unit {
    override fun invoke() {
        fragment.navigationAddressDialog(item)
    }
}
