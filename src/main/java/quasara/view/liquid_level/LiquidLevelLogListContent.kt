/*
 * Renders the paged log list and mirrors the paging refresh state onto the swipe-refresh
 * indicator. The layout of each row is handed to LogListItemsContent.
 */
package quasara.view.liquid_level

import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import quasara.data.model.LiquidLevelModel
import quasara.ui.components.AppLazyPagingColumn
import com.google.accompanist.swiperefresh.SwipeRefreshState

internal class LiquidLevelLogListContent(
    private val swipeRefreshState: SwipeRefreshState,
    private val items: LazyPagingItems<LiquidLevelModel.Log>,
    private val activity: LiquidLevelActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only the refresh load counts, so loading further pages while scrolling does not show the
        // pull indicator.
        val isFirstLoading = items.loadState.refresh is LoadState.Loading
        swipeRefreshState.isRefreshing = isFirstLoading

        AppLazyPagingColumn(
            items = items,
            layoutItems = LogListItemsContent(items, activity)
        )
    }
}
