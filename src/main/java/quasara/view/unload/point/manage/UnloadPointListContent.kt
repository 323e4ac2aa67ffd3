package quasara.view.unload.point.manage

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items

import quasara.data.model.UnloadPointModel

internal class UnloadPointListContent(
    private val items: LazyPagingItems<UnloadPointModel>,
    private val activity: UnloadPointManageActivity
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Placeholders arrive as null while a page loads; they render nothing, not even the
        // spacer, so gaps appear only between loaded items.
        scope.items(items) { item ->
            if (item != null) {
                // The row is declared on the activity, so it needs that receiver to be called.
                with(activity) {
                    UnloadPointListItem(item)
                }
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}
