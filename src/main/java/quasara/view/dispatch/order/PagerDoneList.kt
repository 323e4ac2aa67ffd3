/*
 * Adds one lazy-list row for each index up to the paging items' itemCount. Each item read by index
 * is passed to PagerDoneItemRow, which skips null slots.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import quasara.data.model.DispatchManageModel

fun LazyListScope.PagerDoneList(pagingItems: LazyPagingItems<DispatchManageModel.Item>, fragment: DispatchOrderFragment) {
    items (pagingItems.itemCount) { index ->
        PagerDoneItemRow (pagingItems[index], fragment)
    }
}
