/*
 * Cancel callback that closes the update dialog by passing its captured state and false to
 * LeaveOfficeActivity.childUpdateDialog.
 */
package quasara.view.account.leave

import androidx.compose.runtime.MutableState

class ChildItemUpdateDialogCancel(private val updateDialogState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        LeaveOfficeActivity.childUpdateDialog(updateDialogState, false)
    }
}
