/*
 * Closes a dialog by setting the state flag it shares to false.
 */
package quasara.view.repair.near

import androidx.compose.runtime.MutableState

internal class CloseNotRepairDialog(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
