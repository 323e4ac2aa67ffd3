/*
 * Builds a callback that makes the paged items reload from their source.
 */
package quasara.view.device.gps

import androidx.paging.compose.LazyPagingItems
import quasara.data.model.GpsDeviceModel

internal fun refreshItemsAction(items: LazyPagingItems<GpsDeviceModel.Item>): () -> Unit = {
    items.refresh()
}
