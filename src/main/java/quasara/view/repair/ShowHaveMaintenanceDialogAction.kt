/*
 * Shows the have-maintenance dialog by setting its visibility state to true; the hide actions set
 * it back to false.
 */
package quasara.view.repair

import androidx.compose.runtime.MutableState

class ShowHaveMaintenanceDialogAction(
    private val haveMaintenanceDialogStatus: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        haveMaintenanceDialogStatus.value = true
    }
}
