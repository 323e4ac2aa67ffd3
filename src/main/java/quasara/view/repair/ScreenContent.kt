/*
 * Adapts the activity's Content composable to a content slot that takes PaddingValues; the padding
 * is not applied, so the content is not inset by it.
 */
package quasara.view.repair

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class ScreenContent(
    private val activity: RepairListActivity,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        activity.Content()
    }
}
