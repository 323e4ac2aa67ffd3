/*
 * Wraps the activity's AppBar composable as an object that can be passed around as a composable
 * lambda.
 */
package quasara.view.settings

import androidx.compose.runtime.Composable

private class FundApprovalTypeListActivityOnCreateAppBar(
    private val activity: FundApprovalTypeListActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.AppBar()
    }
}
