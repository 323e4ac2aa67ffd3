package quasara.view.unload.point.manage

import androidx.paging.compose.LazyPagingItems

import quasara.data.model.UnloadPointModel

internal class RefreshUnloadPointsAction(
    private val items: LazyPagingItems<UnloadPointModel>
) : () -> Unit {
    override fun invoke() {
        // Reloads the list from its paging source and drops the pages already loaded.
        items.refresh()
    }
}
