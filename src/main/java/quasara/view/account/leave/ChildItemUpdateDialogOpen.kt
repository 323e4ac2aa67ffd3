/*
 * Boolean callback that opens the update dialog through LeaveOfficeActivity.childUpdateDialog with
 * true, whatever Boolean it receives.
 */
package quasara.view.account.leave

import androidx.compose.runtime.MutableState

class ChildItemUpdateDialogOpen(private val updateDialogState: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        LeaveOfficeActivity.childUpdateDialog(updateDialogState, true)
    }
}
