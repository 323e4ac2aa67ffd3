package quasara.view.unload.point.manage

import androidx.compose.runtime.MutableState

internal class DismissDeleteDialogAction(
    private val deleteDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Hides the delete dialog by clearing the flag it is shown from; no item is removed here.
        deleteDialogState.value = false
    }
}
