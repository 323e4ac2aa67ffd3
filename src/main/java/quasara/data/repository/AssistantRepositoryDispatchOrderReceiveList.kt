/*
 * Fetches the receive list for one dispatch id and emits the handled results.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.DispatchManageModel
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

/*! 接单列表 */
internal suspend fun AssistantRepository.dispatchOrderReceiveList(collector: FlowCollector<List<DispatchManageModel.Receive>?>, id: String) {
    // results may be null, as the collector type allows.
    collector.emit(assistantService.dispatchOrderReceiveList(id).handler().results)
}
