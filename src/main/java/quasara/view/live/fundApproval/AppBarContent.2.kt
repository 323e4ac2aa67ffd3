package quasara.view.live.fundApproval

import androidx.compose.runtime.Composable

/**
 * App bar of the activity's layout
 */
@Composable
internal fun AppBarContent(activity: FundApprovalListActivity) {
    // AppBar is an extension on the activity, so this only forwards to it.
    activity.AppBar()
}
