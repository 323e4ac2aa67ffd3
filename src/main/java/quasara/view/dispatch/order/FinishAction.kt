/*
 * Click callback that passes the order's id to the view model's finish.
 */
package quasara.view.dispatch.order

import quasara.data.model.DispatchManageModel

internal class FinishAction(
    private val fragment: DispatchOrderFragment,
    private val item: DispatchManageModel.Item,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.finish(item.id)
    }
}
