/*
 * Adds one lazy-list item per reminder slot in the paged data, drawing each through
 * UpkeepRemindListEntry with the hosting activity.
 */
package quasara.view.upkeep.remind

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import quasara.data.model.UpkeepModel

internal fun LazyListScope.UpkeepRemindItems(
    pagingItems: LazyPagingItems<UpkeepModel>,
    activity   : UpkeepRemindActivity,
) {
    items(pagingItems.itemCount) { index ->
        UpkeepRemindListEntry(activity, pagingItems[index])
    }
}
