package quasara.view.dispatch.detail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import quasara.data.model.DispatchManageModel

/**
 * 调度-调度详情-订单明细
 */
internal class DispatchOrdersDetails(
    private val data: State<List<DispatchManageModel.Receive>?>,
    private val self: DispatchDetailActivity
) :
    LazyListScope.() -> Unit {
    override operator fun invoke(data: LazyListScope) {
        // A null list adds no rows.
        this.data.value?.let {
            for (receive in it) {
                // Each order is its own lazy item, so items compose only when scrolled into view.
                data.item {
                    self.OrdersDetailsItem(receive)
                }
            }
        }
    }
}
