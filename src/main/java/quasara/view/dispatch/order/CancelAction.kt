/*
 * Click callback that submits a cancel for the order through the view model, then sets the cancel
 * flag to false.
 */
package quasara.view.dispatch.order

import androidx.compose.runtime.MutableState

import quasara.data.model.DispatchManageModel

internal class CancelAction(
    private val fragment: DispatchOrderFragment,
    private val item: DispatchManageModel.Item,
    private val reasonDelegate: MutableState<String>,
    private val cancelActionDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The reason is read when the click happens, so the text as it stands at that moment is
        // sent.
        fragment.viewModel.cancel(item.id, reasonDelegate.value)
        cancelActionDelegate.value = false
    }
}
