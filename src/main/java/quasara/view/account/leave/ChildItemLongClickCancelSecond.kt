/*
 * Second cancel callback: invoking it passes the captured long-click state and false to
 * LeaveOfficeActivity.childLongClick.
 */
package quasara.view.account.leave

import androidx.compose.runtime.MutableState

class ChildItemLongClickCancelSecond(private val longClickState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        LeaveOfficeActivity.childLongClick(longClickState, false)
    }
}
