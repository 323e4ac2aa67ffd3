/*
 * Marks one to-do matter finished by id through the assistant service, then emits the handled
 * empty response to the collector.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.getAssistantService
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiEmptyResponse>.finishToDoMatter(id: String) {
    val response = getAssistantService().finishToDoMatter(id).handler()
    emit(response)
}
