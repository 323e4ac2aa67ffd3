package quasara.view.dispatch.manage

import androidx.compose.runtime.MutableState
import quasara.data.model.DispatchManageModel

class CancelConfirmAction(
    private val fragment: DispatchManageFragment,
    private val item: DispatchManageModel.Item,
    private val reasonDelegate: MutableState<String>,
    private val cancelActionDelegate: MutableState<Boolean>
) : () -> Unit {
    /**
     * Sends the cancel request with the current reason, then clears the flag so the dialog closes;
     * closing does not wait for the request to finish.
     */
    override fun invoke() {
        this.fragment.viewModel.cancel(item.id, reasonDelegate.value)
        cancelActionDelegate.value = false
    }
}
