/*
 * Builds the list body from paged device items, emitting one row per slot in the paging snapshot.
 */
package quasara.view.device.gps

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import quasara.data.model.GpsDeviceModel

/**
 * The row composable is built once per list pass; indexing pagingItems per row fetches the item,
 * possibly null, and lets Paging load nearby pages.
 */
internal fun pagedListContent(
    activity: GpsDeviceActivity,
    pagingItems: LazyPagingItems<GpsDeviceModel.Item>
): LazyListScope.() -> Unit = {
    val itemContent = pagedItemContent(activity, pagingItems)
    items(count = pagingItems.itemCount) { index -> itemContent(this, pagingItems[index]) }
}
