/*
 * Callable that, when invoked, makes the held PayItem paging data reload through refresh().
 */
package quasara.view.ordercenter

import androidx.paging.compose.LazyPagingItems

import quasara.data.model.PayItem

internal class PayItemRefreshAction(
    private val mDatas: LazyPagingItems<PayItem>,
) : () -> Unit {
    override fun invoke() {
        mDatas.refresh()
    }
}
