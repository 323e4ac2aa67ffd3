/*
 * Fills a lazy list from paged logger entries and draws the header and each row through the
 * activity.
 */
package quasara.view.oil.consumption.rt

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import quasara.data.model.OilConsumptionModel

class ListContent(
    private val items: LazyPagingItems<OilConsumptionModel.Logger>,
    private val activity: OilConsumptionRealTimeActivity
) {
    @OptIn(ExperimentalFoundationApi::class)
    operator fun invoke(lazyListScope: LazyListScope) {
        // The sticky header is added only when the paged count is above zero, so an empty list
        // shows no header.
        if (items.itemCount > 0) {
            lazyListScope.stickyHeader { activity.TopDetail() }
        }
        lazyListScope.items(items.itemCount) { index ->
            items[index]?.let { activity.Item(it) }
        }
    }
}
