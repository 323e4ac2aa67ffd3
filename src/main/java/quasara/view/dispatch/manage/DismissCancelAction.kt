package quasara.view.dispatch.manage

import androidx.compose.runtime.MutableState

class DismissCancelAction(
    private val cancelActionDelegate: MutableState<Boolean>
) : () -> Unit {
    /**
     * Closes the cancel dialog without sending anything, leaving the typed reason in place.
     */
    override fun invoke() {
        cancelActionDelegate.value = false
    }
}
