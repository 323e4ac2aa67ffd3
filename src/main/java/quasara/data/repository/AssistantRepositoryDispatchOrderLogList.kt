/*
 * Fetches dispatch logs for one id and emits their results.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.DispatchManageModel
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

/*! 调度日志列表 */
internal suspend fun AssistantRepository.dispatchOrderLogList(collector: FlowCollector<List<DispatchManageModel.Log>?>, id: String) {
    // The emitted list is nullable, so callers must handle null.
    collector.emit(assistantService.dispatchOrderLogList(id).handler().results)
}
