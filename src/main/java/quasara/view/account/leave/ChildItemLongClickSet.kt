/*
 * Callback that marks the captured long-click state as set by passing it and true to
 * LeaveOfficeActivity.childLongClick.
 */
package quasara.view.account.leave

import androidx.compose.runtime.MutableState

class ChildItemLongClickSet(private val longClickState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        LeaveOfficeActivity.childLongClick(longClickState, true)
    }
}
