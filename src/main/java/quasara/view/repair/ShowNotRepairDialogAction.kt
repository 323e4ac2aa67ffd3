/*
 * Opens the not-repair dialog by setting the shared visibility state that the hide actions reset
 * to false.
 */
package quasara.view.repair

import androidx.compose.runtime.MutableState

class ShowNotRepairDialogAction(
    private val notRepairDialogStatus: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        notRepairDialogStatus.value = true
    }
}
