/*
 * Composable wrapper that draws the activity's app bar when invoked.
 */
package quasara.view.live.fundApproval

import androidx.compose.runtime.Composable

internal class ApproveActivityAppBarLambda(
    private val activity: ApproveActivity
) {
    @Composable
    operator fun invoke() {
        activity.AppBar()
    }
}
