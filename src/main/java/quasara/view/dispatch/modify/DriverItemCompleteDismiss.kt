package quasara.view.dispatch.modify

import androidx.compose.runtime.MutableState

/**
 * Dismiss callback that clears the complete-action flag, which hides whatever that flag shows.
 */
class DriverItemCompleteDismiss(private val completeAction: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        DispatchModifyActivity.driverItemSetCompleteAction(completeAction, false)
    }
}
