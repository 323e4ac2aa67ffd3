/*
 * Has the same effect as HideNotRepairDialogAction: it clears the not-repair dialog's visibility
 * state so the dialog is hidden.
 */
package quasara.view.repair

import androidx.compose.runtime.MutableState

class HideNotRepairDialogOtherAction(
    private val notRepairDialogStatus: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        notRepairDialogStatus.value = false
    }
}
