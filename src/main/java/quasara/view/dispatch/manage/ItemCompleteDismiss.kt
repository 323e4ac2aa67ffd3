package quasara.view.dispatch.manage

import androidx.compose.runtime.MutableState

/**
 * Dismisses the complete action by clearing its flag; calling it again has no further effect.
 */
internal class ItemCompleteDismiss(private val completeAction: MutableState<Boolean>): Function0<Unit> {
    override fun invoke() {
        completeAction.value = false
    }
}
