/*
 * Callback that, when invoked, clears the captured long-click state through
 * LeaveOfficeActivity.childLongClick with false.
 */
package quasara.view.account.leave

import androidx.compose.runtime.MutableState

class ChildItemLongClickCancelFirst(private val longClickState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        LeaveOfficeActivity.childLongClick(longClickState, false)
    }
}
