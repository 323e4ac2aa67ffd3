/*
 * Asks the paged maintenance list to reload its data from its source when invoked.
 */
package quasara.view.repair

import androidx.paging.compose.LazyPagingItems

import quasara.data.model.MaintainModel

class RefreshItemsAction(
    private val items: LazyPagingItems<MaintainModel>,
) : () -> Unit {
    override fun invoke() {
        items.refresh()
    }
}
