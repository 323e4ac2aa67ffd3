/*
 * Flips a group's expanded flag by reading it through LeaveOfficeActivity.groupExpanded and
 * writing back the negation.
 */
package quasara.view.account.leave

import androidx.compose.runtime.MutableState

class GroupExpandToggle(private val expandState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        LeaveOfficeActivity.groupExpanded(expandState, !LeaveOfficeActivity.groupExpanded(expandState))
    }
}
