/*
 * Renders one renewal-history row: a non-null order is drawn by the activity's RenewOrderListItem
 * and then a 6 dp full-width divider below it.
 */
package quasara.view.ordercenter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import quasara.data.model.RenewalHistoryOrder
import quasara.ui.components.AppHorizontalDivider

@Composable
internal fun LazyItemScope.RenewOrderTabItemContent(
    order: RenewalHistoryOrder?,
    activity: PayOrderCenterActivity,
) {
    // A null order, such as a paging placeholder, emits nothing, not even the divider.
    if (order != null) {
        activity.RenewOrderListItem(order)
        AppHorizontalDivider(Modifier.height(6.dp).fillMaxWidth())
    }
}
