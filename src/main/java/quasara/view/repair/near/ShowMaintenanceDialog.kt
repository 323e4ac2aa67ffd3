/*
 * Shows a dialog by setting its shared visibility state to true.
 */
package quasara.view.repair.near

import androidx.compose.runtime.MutableState

internal class ShowMaintenanceDialog(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
