package quasara.view.dispatch.modify

import androidx.compose.runtime.MutableState

/**
 * Clears the cancel flag without sending anything, so a typed reason is not submitted.
 */
class DriverItemDismissAction(
    private val cancelAction: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        DispatchModifyActivity.setCancelAction(cancelAction, false)
    }
}
