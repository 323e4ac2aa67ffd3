/*
 * Click callback that passes the order's id to the view model's putEmpty.
 */
package quasara.view.dispatch.order

import quasara.data.model.DispatchManageModel

internal class PutEmptyAction(
    private val fragment: DispatchOrderFragment,
    private val item: DispatchManageModel.Item,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.putEmpty(item.id)
    }
}
