/*
 * Fetches message types from the assistant service and emits only the results list, not the
 * response envelope.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.network.getAssistantService
import quasara.view.live.message.BSMessageListTopModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<BSMessageListTopModel>>.getMsgTypeList() {
    val response = getAssistantService().getMsgTypeList().handler()
    emit(response.results)
}
