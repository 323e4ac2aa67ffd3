/*
 * Adds the paged history items to a lazy list, building every row with a HistoryItemContent bound
 * to the activity.
 */
package quasara.view.repair

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items

import quasara.data.model.MaintainModel

/** [LazyPagingItems] 扩展 [items]：间距 + [HistoryListItem] */
internal class HistoryItemsBlock(
    private val items: LazyPagingItems<MaintainModel>,
    private val activity: RepairListActivity,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The paging-compose items overload reads each position from the LazyPagingItems as it is
        // laid out, which lets further pages load while scrolling.
        scope.items(items, itemContent = HistoryItemContent(activity))
    }
}
