package quasara.view.unload.point.manage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import quasara.data.model.UnloadPointModel

/**
 * 描述：卸货点管理列表回调。
 */
class UnloadPointItemsList(
    private val items: LazyPagingItems<UnloadPointModel>,
    private val activity: UnloadPointManageActivity
) {

    /**
     * 功能：绘制卸货点子项。
     * 输入：无。
     * 输出：无，直接渲染分页列表子项。
     */
    operator fun invoke(scope: LazyListScope) {
        // Placeholder entries arrive as null and take a slot without drawing anything, including
        // no spacer.
        scope.items(items) { model ->
            with(UnloadPointItemContent(activity)) { invoke(model) }
        }
    }
}
