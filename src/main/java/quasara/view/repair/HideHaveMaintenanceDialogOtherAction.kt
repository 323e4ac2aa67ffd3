/*
 * Closes the have-maintenance dialog exactly as HideHaveMaintenanceDialogAction does, by clearing
 * the same shared Compose visibility state.
 */
package quasara.view.repair

import androidx.compose.runtime.MutableState

class HideHaveMaintenanceDialogOtherAction(
    private val haveMaintenanceDialogStatus: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        haveMaintenanceDialogStatus.value = false
    }
}
