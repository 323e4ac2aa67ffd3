/*
 * Renders the paged MyFundApprovalModel list inside AppLazyPagingColumn, drawing each loaded entry
 * with the activity's MyExamineItem and a 6dp divider under it. On every composition it also
 * copies the paging refresh state into the shared SwipeRefreshState.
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
 * 需我审批列表
 * */
class MyExamineListContent(
    private val swipeRefreshState: SwipeRefreshState,
    private val mDataList: LazyPagingItems<MyFundApprovalModel>,
    private val activity: FundApprovalListActivity
) {
    @Composable
    operator fun invoke() {

        // Reassigned on each recomposition, so the indicator turns off as soon as refresh is no
        // longer Loading, whether it ended in NotLoading or Error.
        swipeRefreshState.isRefreshing = (mDataList.loadState.refresh is LoadState.Loading)

        AppLazyPagingColumn(items = mDataList,
            layoutItems = {
                items(mDataList.itemCount) { index ->
                    val it = mDataList[index]
                    // Null marks a slot whose data is not loaded yet; it is skipped, and no
                    // divider is drawn for it.
                    if (it != null) {
                        activity.MyExamineItem(it)
                        AppHorizontalDivider(Modifier
                            .height(6.dp)
                            .fillMaxWidth())
                    }
                }
            })
    }
}
