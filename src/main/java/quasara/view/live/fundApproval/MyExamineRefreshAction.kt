/*
 * Function object whose every call restarts loading of its paged approval list from the first
 * page.
 */
package quasara.view.live.fundApproval

import androidx.paging.compose.LazyPagingItems
import quasara.data.model.MyFundApprovalModel

class MyExamineRefreshAction(
    private val dataList: LazyPagingItems<MyFundApprovalModel>,
) : () -> Unit {
    override fun invoke() {
        dataList.refresh()
    }
}
