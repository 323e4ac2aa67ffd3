package quasara.view.dispatch.modify

import androidx.compose.runtime.MutableState

/**
 * Sets the complete flag to true, which opens the completion prompt.
 */
class DriverItemCompleteOpenAction(
    private val completeAction: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        DispatchModifyActivity.setCompleteAction(completeAction, true)
    }
}
