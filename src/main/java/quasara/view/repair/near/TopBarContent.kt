/*
 * Draws the app top bar: the title resource followed by the total count in parentheses, so a count
 * of 3 gives "title(3)". Back finishes the activity.
 */
package quasara.view.repair.near

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import quasara.ui.components.AppTopBar

import com.dorrora.scene.R

internal class TopBarContent(
    private val activity: RepairAwaitNearListActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // collectAsState subscribes to totalCount, so the title recomposes whenever the count
        // changes.
        val count by activity.viewModel.totalCount.collectAsState()
        AppTopBar(
            title = activity.getString(R.string.text_9_0_0_156) + "($count)",
            onBack = FinishAction(activity)
        )
    }
}
