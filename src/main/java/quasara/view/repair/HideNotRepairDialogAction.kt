/*
 * Hides the not-repair dialog by writing false to the Compose state that controls its visibility.
 */
package quasara.view.repair

import androidx.compose.runtime.MutableState

class HideNotRepairDialogAction(
    private val notRepairDialogStatus: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        notRepairDialogStatus.value = false
    }
}
