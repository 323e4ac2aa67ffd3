/*
 * Hides a dialog by resetting the shared visibility flag to false.
 */
package quasara.view.repair.near

import androidx.compose.runtime.MutableState

internal class CancelNotRepairDialog(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
