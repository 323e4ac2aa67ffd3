/*
 * Opens the activity's date dialog with the current useTime value.
 */
package quasara.view.live.fundApproval

import androidx.compose.runtime.State

class SelectDateAction(
    private val activity: ApproveActivity,
    private val useTime: State<String>,
): ()->Unit {
    override fun invoke() {
        // useTime is read at click time, so the dialog gets the latest value.
        activity.selectDateDialog(useTime.value)
    }
}
