/*
 * Builds the per-row composable for the paged device list.
 */
package quasara.view.device.gps

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import quasara.data.model.GpsDeviceModel

internal fun pagedItemContent(
    activity: GpsDeviceActivity,
    items: LazyPagingItems<GpsDeviceModel.Item>
): @Composable LazyItemScope.(GpsDeviceModel.Item?) -> Unit = { item ->
    if (item != null) {
        // Reached only for non-null rows; each item gets a callback that refreshes the whole paged
        // list.
        activity.Item(item, refreshPagedItemsAction(items))
    }
}
