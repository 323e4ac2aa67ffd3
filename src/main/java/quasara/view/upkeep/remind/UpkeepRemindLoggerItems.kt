/*
 * Does for operation-log records what the reminder list does: one lazy item per paged slot, each
 * drawn by UpkeepRemindLoggerListEntry.
 */
package quasara.view.upkeep.remind

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import quasara.data.model.UpkeepLoggerModel

internal fun LazyListScope.UpkeepRemindLoggerItems(
    pagingItems: LazyPagingItems<UpkeepLoggerModel>,
    activity   : UpkeepRemindActivity
) {
    items(pagingItems.itemCount) { index ->
        UpkeepRemindLoggerListEntry(activity, pagingItems[index])
    }
}
