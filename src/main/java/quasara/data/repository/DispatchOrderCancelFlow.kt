/*
 * Cancels the dispatch order with the given string id, sending the cancel reason along, and emits
 * the reply, passed through handler(), to the collector once.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

internal class DispatchOrderCancelFlow(private val id: String, private val cancelReason: String) {
    suspend fun collect(collector: FlowCollector<ApiEmptyResponse>) {
        val response = assistantService.dispatchOrderCancel(id, cancelReason).handler()
        collector.emit(response)
    }
}
