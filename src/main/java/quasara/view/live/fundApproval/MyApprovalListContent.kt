/*
 * Shows the paged list of approvals and keeps the swipe-refresh indicator in step with the paging
 * refresh state.
 */
package quasara.view.live.fundApproval

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.lazy.items
import quasara.data.model.MyFundApprovalModel
import quasara.ui.components.AppHorizontalDivider
import quasara.ui.components.AppLazyPagingColumn
import com.google.accompanist.swiperefresh.SwipeRefreshState

/**
 * 我提交的审批分页列表。
 */
@Composable
fun MyApprovalListContent(
    swipeRefreshState: SwipeRefreshState,
    mDatas: LazyPagingItems<MyFundApprovalModel>,
    activity: FundApprovalListActivity,
) {
    // This is set again on each recomposition, so the spinner shows only while a refresh load,
    // including the first load, is running.
    swipeRefreshState.isRefreshing = mDatas.loadState.refresh is LoadState.Loading
    AppLazyPagingColumn(
        items = mDatas,
        layoutItems = {
        items(mDatas.itemCount) { index ->
            mDatas[index]?.let {
                // OpenApprovalItemAction checks for type 1 before it allows an item under review
                // to open in edit mode.
                activity.MyApprovalItem(item = it, type = 1)
                // A 6dp-high divider follows each loaded card.
                AppHorizontalDivider(
                    modifier = Modifier
                        .height(6.dp)
                        .fillMaxWidth()
                )
            }
        }
    })
}
