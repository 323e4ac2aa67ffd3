/*
 * Adds one lazy-list row for each of the itemCount paged undone items, and each row is drawn by a
 * PagerUndoneListItems.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems

import quasara.data.model.DispatchManageModel

class PagerUndoneListContent(
    private val items: LazyPagingItems<DispatchManageModel.Item>,
    private val fragment: DispatchOrderFragment,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // Reading items[it] tells Paging which index is shown so it can load further pages,
            // and it yields null for unloaded placeholders.
            items(items.itemCount) { PagerUndoneListItems(fragment)(this, items[it]) }
        }
    }
}
