/*
 * Builds the refresh callback handed to each row, reloading all paged items.
 */
package quasara.view.device.gps

import androidx.paging.compose.LazyPagingItems
import quasara.data.model.GpsDeviceModel

internal fun refreshPagedItemsAction(items: LazyPagingItems<GpsDeviceModel.Item>): () -> Unit = {
    items.refresh()
}
