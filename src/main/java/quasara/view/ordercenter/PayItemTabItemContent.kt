/*
 * Renders one pay-item row: a non-null PayItem is drawn by the activity's PayItemListItem and then
 * a 6 dp full-width divider.
 */
package quasara.view.ordercenter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import quasara.data.model.PayItem
import quasara.ui.components.AppHorizontalDivider

@Composable
internal fun LazyItemScope.PayItemTabItemContent(
    item: PayItem?,
    activity: PayOrderCenterActivity,
) {
    // A null item, such as a paging placeholder, emits nothing, not even the divider.
    if (item != null) {
        activity.PayItemListItem(item)
        AppHorizontalDivider(Modifier.height(6.dp).fillMaxWidth())
    }
}
