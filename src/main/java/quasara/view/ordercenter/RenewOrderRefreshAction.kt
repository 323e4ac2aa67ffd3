/*
 * Callable that, when invoked, makes the held RenewalHistoryOrder paging data reload through
 * refresh().
 */
package quasara.view.ordercenter

import androidx.paging.compose.LazyPagingItems

import quasara.data.model.RenewalHistoryOrder

internal class RenewOrderRefreshAction(
    private val mDatas: LazyPagingItems<RenewalHistoryOrder>,
) : () -> Unit {
    override fun invoke() {
        mDatas.refresh()
    }
}
