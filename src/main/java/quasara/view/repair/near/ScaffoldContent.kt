/*
 * Draws the Scaffold body: it calls viewModel.list(), then the activity's Content, each time this
 * body recomposes.
 */
package quasara.view.repair.near

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal class ScaffoldContent(
    private val activity: RepairAwaitNearListActivity
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        activity.viewModel.list()
        activity.Content()
    }
}
