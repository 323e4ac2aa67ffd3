package quasara.view.dispatch.detail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import quasara.data.model.DispatchManageModel

/**
 * 调度-调度详情-日志-日志节点列表
 */
internal class DispatchLogLoggerContent(
    private val data: State<List<DispatchManageModel.Log>?>, private val self: DispatchDetailActivity
) : LazyListScope.() -> Unit {
    /**
     * A null list adds no rows at all.
     */
    override operator fun invoke(data: LazyListScope) {
        this.data.value?.run {
            // The first and last flags let each node trim its timeline line; a single entry gets
            // both.
            data.itemsIndexed(this) { index, log ->
                self.LogLoggerItem(
                    index == 0,
                    index == size - 1,
                    log
                )
            }
        }
    }
}
