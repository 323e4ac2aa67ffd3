package quasara.view.unload.point.manage

import androidx.paging.compose.LazyPagingItems
import quasara.data.model.UnloadPointModel

/**
 * 描述：卸货点列表刷新回调。
 */
class RefreshAction(
    private val items: LazyPagingItems<UnloadPointModel>
) : () -> Unit {

    /**
     * 功能：处理刷新回调。
     * 输入：无。
     * 输出：无，直接触发列表重新加载首页数据。
     */
    override fun invoke() {
        // The refresh reloads from the first page and drops already loaded pages.
        items.refresh()
    }
}
