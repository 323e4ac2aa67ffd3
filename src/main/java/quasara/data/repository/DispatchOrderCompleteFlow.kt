/*
 * Marks the dispatch order with the given string id as complete through assistantService and emits
 * the reply, passed through handler(), to the collector once.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

internal class DispatchOrderCompleteFlow(private val id: String) {
    suspend fun collect(collector: FlowCollector<ApiEmptyResponse>) {
        val response = assistantService.dispatchOrderComplete(id).handler()
        collector.emit(response)
    }
}
