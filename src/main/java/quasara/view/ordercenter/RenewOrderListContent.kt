/*
 * Adds one lazy-list entry for each position in the paged RenewalHistoryOrder data and passes
 * every entry, including null placeholders, to RenewOrderTabItemContent.
 */
package quasara.view.ordercenter

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items

import quasara.data.model.RenewalHistoryOrder

internal fun LazyListScope.RenewOrderListContent(
    mDatas: LazyPagingItems<RenewalHistoryOrder>,
    activity: PayOrderCenterActivity,
) {
    items(mDatas) { order ->
        RenewOrderTabItemContent(order, activity)
    }
}
