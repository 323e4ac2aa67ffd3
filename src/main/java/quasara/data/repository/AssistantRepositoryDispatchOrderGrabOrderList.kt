/*
 * Fetches the grab-order list and emits its results to the collector.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.DispatchManageModel
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

/*! 抢单列表 */
internal suspend fun AssistantRepository.dispatchOrderGrabOrderList(collector: FlowCollector<List<DispatchManageModel.Item>?>) {
    // Only results is emitted; the other handled fields are dropped.
    collector.emit(assistantService.dispatchOrderGrabOrderList().handler().results)
}
