/*
 * Shows the paged list of MyFundApprovalModel records, one activity MyApprovalItem row per loaded
 * entry with a 6dp divider below. While composing, it ties the SwipeRefreshState indicator to the
 * paging refresh state.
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
 * @Description 我的资金申请记录列表
 */
class MyFundRecordListBody(
    private val swipeRefreshState: SwipeRefreshState,
    private val mDatas: LazyPagingItems<MyFundApprovalModel>,
    private val activity: FundApprovalListActivity
) {

    @Composable
    operator fun invoke() {
        // Only refresh is checked, so loading more pages at either end leaves the indicator off.
        swipeRefreshState.isRefreshing = (mDatas.loadState.refresh is LoadState.Loading)

        AppLazyPagingColumn(items = mDatas,
            layoutItems = {
                items(mDatas.itemCount) { index ->
                    val it = mDatas[index]
                    // Reading mDatas[index] may return null before its page arrives; such slots
                    // draw nothing until recomposed with data.
                    if (it != null) {
                        activity.MyApprovalItem(it, 2)
                        AppHorizontalDivider(Modifier
                            .height(6.dp)
                            .fillMaxWidth())
                    }
                }
            })

    }

}
