/*
 * Delegates to each activity's AppBar composable: an invokable class for AddFundApprovalActivity,
 * an internal function for FundApprovalListActivity.
 */
package quasara.view.live.fundApproval

import androidx.compose.runtime.Composable

/**
 * 应用栏内容
 */
class AppBarContent(
    private val activity: AddFundApprovalActivity
) {
    @Composable
    operator fun invoke() {
        activity.AppBar()
    }
}

/**
 * App bar of the activity's layout
 */
@Composable
internal fun AppBarContent(activity: FundApprovalListActivity) {
    activity.AppBar()
}
