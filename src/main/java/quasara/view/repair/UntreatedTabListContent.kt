/*
 * Fills a lazy list with the paged maintenance records and renders each one through
 * UntreatedTabItemContent, so pages load as their rows are reached.
 */
package quasara.view.repair

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items

import quasara.data.model.MaintainModel

class UntreatedTabListContent(
    private val items: LazyPagingItems<MaintainModel>,
    private val activity: RepairListActivity,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(items, itemContent = UntreatedTabItemContent(activity))
    }
}
