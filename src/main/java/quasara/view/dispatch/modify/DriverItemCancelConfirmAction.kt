package quasara.view.dispatch.modify

import androidx.compose.runtime.MutableState

import quasara.data.model.DispatchManageModel

class DriverItemCancelConfirmAction(
    private val activity: DispatchModifyActivity,
    private val item: DispatchManageModel.Receive,
    private val reason: MutableState<String>,
    private val cancelAction: MutableState<Boolean>
) : () -> Unit {
    /**
     * Sends the cancel request before clearing the flag, so the reason is read while the prompt
     * state still exists.
     */
    override fun invoke() {
        activity.viewModel.cancel(
            item.orderId,
            item.id,
            DispatchModifyActivity.getReason(reason)
        )
        // Closes the cancel prompt only after the request has been issued.
        DispatchModifyActivity.setCancelAction(cancelAction, false)
    }
}
