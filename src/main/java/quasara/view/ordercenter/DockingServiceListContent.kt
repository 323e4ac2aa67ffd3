/*
 * Adds one lazy-list entry for each position in the paged docking-service data and passes every
 * entry, including null placeholders, to DockingServiceItemContent.
 */
package quasara.view.ordercenter

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items

import quasara.data.model.PayItem

internal fun LazyListScope.DockingServiceListContent(
    mDatas: LazyPagingItems<PayItem>,
    activity: PayOrderCenterActivity,
) {
    items(mDatas) { item ->
        DockingServiceItemContent(item, activity)
    }
}
