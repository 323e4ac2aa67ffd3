/*
 * A handler that asks the paged list given at construction to reload its data.
 */
package quasara.view.repair

import androidx.paging.compose.LazyPagingItems
import quasara.data.model.MaintainModel

/** 刷新列表：调用 [LazyPagingItems.refresh] */
internal class RefreshAction(
    private val items: LazyPagingItems<MaintainModel>,
) : () -> Unit {
    override fun invoke() {
        items.refresh()
    }
}
