/*
 * Marks one to-do item as finished by id and emits the handled empty response.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

/*! 办结某条待办事项 */
internal suspend fun AssistantRepository.endToDoMatter(collector: FlowCollector<ApiEmptyResponse>, id: String) {
    // Each call emits exactly once.
    collector.emit(assistantService.endToDoMatter(id).handler())
}
