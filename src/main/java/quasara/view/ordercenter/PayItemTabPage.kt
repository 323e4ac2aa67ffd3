/*
 * Pay-item tab page that shows the paged PayItem list in an AppLazyPagingColumn, with the rows
 * supplied by PayItemListContent.
 */
package quasara.view.ordercenter

import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import quasara.data.model.PayItem
import quasara.ui.components.AppLazyPagingColumn

import com.google.accompanist.swiperefresh.SwipeRefreshState

@Composable
internal fun PayItemTabPage(
    swipeRefreshState: SwipeRefreshState,
    mDatas: LazyPagingItems<PayItem>,
    activity: PayOrderCenterActivity,
) {
    // This is set on every recomposition, so the spinner follows only the refresh load and not
    // append loads.
    swipeRefreshState.isRefreshing = mDatas.loadState.refresh is LoadState.Loading
    AppLazyPagingColumn(mDatas = mDatas, content = {
        PayItemListContent(mDatas, activity)
    })
}
