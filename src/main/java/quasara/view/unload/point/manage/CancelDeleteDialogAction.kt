package quasara.view.unload.point.manage

import androidx.compose.runtime.MutableState

internal class CancelDeleteDialogAction(
    private val deleteDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Sets the same flag as dismissing, so cancelling and dismissing leave identical state.
        deleteDialogState.value = false
    }
}
