package quasara.view.dispatch.modify

import androidx.compose.runtime.MutableState

/**
 * Sets the cancel flag to true, which opens the cancel prompt.
 */
class DriverItemCancelOpenAction(
    private val cancelAction: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        DispatchModifyActivity.setCancelAction(cancelAction, true)
    }
}
