/*
 * Callable that triggers a full refresh of the paged pay-item list.
 */
package quasara.view.ordercenter

import androidx.paging.compose.LazyPagingItems

import quasara.data.model.PayItem

class StorageTabRefresh(private val mDatas: LazyPagingItems<PayItem>) : () -> Unit{
    override fun invoke() {
        mDatas.refresh()
    }
}
