package quasara.view.dispatch.manage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import quasara.data.model.DispatchManageModel

/**
 * Fills the lazy list with one entry per paged item, all rendered by PagerItemContent for the same
 * page.
 */
internal class PagerItemList(
    private val pagingItems: LazyPagingItems<DispatchManageModel.Item>,
    private val fragment: DispatchManageFragment,
    private val page: Int
): Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The composable lambda instance is created on each call, so every row shares one
        // PagerItemContent built from fragment and page.
        scope.items(pagingItems, itemContent = composableLambdaInstance(376497829, true, PagerItemContent(fragment, page)))
    }
}
