/*
 * Builds the screen root as a Scaffold, with TopBarContent as the top bar and ScaffoldContent as
 * the body.
 */
package quasara.view.repair.near

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable

internal class RepairAwaitNearListScreen(
    private val activity: RepairAwaitNearListActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Scaffold(
            topBar = TopBarContent(activity),
            content = ScaffoldContent(activity)
        )
    }
}
