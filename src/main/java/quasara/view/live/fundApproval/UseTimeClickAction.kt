/*
 * Opens the activity's date dialog with the use-time value as it stands when clicked.
 */
package quasara.view.live.fundApproval

import androidx.compose.runtime.State

internal class UseTimeClickAction(
    private val activity: AddFundApprovalActivity,
    private val useTime: State<String>
) : () -> Unit {
    override fun invoke() {
        activity.selectDateDialog(useTime.value)
    }
}
