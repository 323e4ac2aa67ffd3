/*
 * Closes the have-maintenance dialog by writing false to its shared Compose visibility state,
 * which ShowHaveMaintenanceDialogAction sets to true.
 */
package quasara.view.repair

import androidx.compose.runtime.MutableState

class HideHaveMaintenanceDialogAction(
    private val haveMaintenanceDialogStatus: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        haveMaintenanceDialogStatus.value = false
    }
}
