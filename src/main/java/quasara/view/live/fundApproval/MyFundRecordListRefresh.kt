/*
 * Callback that restarts loading of the paged fund approval list by calling refresh on its
 * LazyPagingItems.
 */
package quasara.view.live.fundApproval

import androidx.paging.compose.LazyPagingItems
import quasara.data.model.MyFundApprovalModel

/**
 * @Description 刷新数据
 */
class MyFundRecordListRefresh(private val mDatas: LazyPagingItems<MyFundApprovalModel>) :
    () -> Unit {
    override fun invoke() {
        mDatas.refresh()
    }

}
