/*
 * Wraps a reminder paging list's refresh as a plain callback, so it fits wherever a () -> Unit is
 * expected.
 */
package quasara.view.upkeep.remind

import androidx.paging.compose.LazyPagingItems
import quasara.data.model.UpkeepModel

internal class UpkeepRemindRefreshAction(
    private val items: LazyPagingItems<UpkeepModel>,
) : () -> Unit {
    override fun invoke() {
        // For items from UpkeepRemindViewModel.remind(), refreshing builds a new RemindSource,
        // which reads the current remindKeyword at that moment.
        items.refresh()
    }
}
