/*
 * Wraps the activity's TopBar composable as a composable function value for a top bar slot.
 */
package quasara.view.repair

import androidx.compose.runtime.Composable

class TopBarContent(
    private val activity: RepairListActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.TopBar()
    }
}
