package quasara.view.dispatch.manage

import quasara.data.model.DispatchManageModel

class NavigateAddressAction(
    private val fragment: DispatchManageFragment,
    private val item: DispatchManageModel.Item
) : () -> Unit {
    /**
     * Only forwards the item to the fragment, which owns the navigation address dialog.
     */
    override fun invoke() {
        fragment.navigationAddressDialog(item)
    }
}
