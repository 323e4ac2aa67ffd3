/*
 * Shows the paged pay items in a lazy column, each followed by a 6 dp divider, and keeps the
 * swipe-refresh indicator synced with the refresh load state.
 */
package quasara.view.ordercenter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items

import quasara.data.model.PayItem
import quasara.ui.components.AppHorizontalDivider
import quasara.ui.components.AppLazyPagingColumn

import com.google.accompanist.swiperefresh.SwipeRefreshState

class StorageTabPagingContent(
    private val swipeRefreshState: SwipeRefreshState,
    private val mDatas:LazyPagingItems<PayItem>,
    private val activity:PayOrderCenterActivity
) {
    @Composable
    operator fun invoke(){
        // Recomputed on recomposition, so the indicator spins only while refresh is Loading.
        swipeRefreshState.isRefreshing = mDatas.loadState.refresh is LoadState.Loading
        AppLazyPagingColumn (datas = mDatas){
            items(mDatas) {
                // Items still null render nothing, not even a divider.
                it?.run {
                    activity.StorageListItem(this)
                    AppHorizontalDivider(Modifier.height(6.dp).fillMaxWidth())
                }
            }
        }
    }
}
