/*
 * Function object that reloads the given paged approval items from the start each time it is
 * invoked.
 */
package quasara.view.live.fundApproval

import androidx.paging.compose.LazyPagingItems
import quasara.data.model.MyFundApprovalModel

class MyApprovalRefreshAction(
    private val items: LazyPagingItems<MyFundApprovalModel>,
) : () -> Unit {
    override fun invoke() {
        items.refresh()
    }
}
