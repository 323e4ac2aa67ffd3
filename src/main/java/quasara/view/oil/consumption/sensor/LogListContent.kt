/*
 * Shows the paged oil-consumption log entries in a list and keeps the pull-to-refresh indicator in
 * step with the paging refresh state.
 */
package quasara.view.oil.consumption.sensor

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import quasara.data.model.OilConsumptionModel
import quasara.ui.components.AppLazyPagingColumn
import com.google.accompanist.swiperefresh.SwipeRefreshState

@Composable
fun OilConsumptionSensorActivity.LogListContent(
    swipeRefreshState: SwipeRefreshState,
    items: LazyPagingItems<OilConsumptionModel.Logger>
) {
    // This runs on every recomposition, so the spinner shows exactly while a refresh load is in
    // progress and stops once it ends or fails.
    swipeRefreshState.isRefreshing = items.loadState.refresh is LoadState.Loading
    AppLazyPagingColumn(
        items = items,
        layoutItems = {
            items(items.itemCount) { index ->
                val item = items[index]
                // Indexing the paging items can return null for entries that are not loaded yet,
                // and those slots render nothing, not even a spacer.
                if (item != null) {
                    Conversation(item)
                    // Each entry is followed by a 10dp gap.
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    )
}
