/*
 * Closes a dialog by writing false into its visibility state.
 */
package quasara.view.repair.near

import androidx.compose.runtime.MutableState

internal class CloseMaintenanceDialog(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
