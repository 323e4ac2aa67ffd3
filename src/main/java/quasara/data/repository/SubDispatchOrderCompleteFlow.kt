/*
 * Asks assistantService to complete the sub-order fixed at construction, then emits the handled
 * empty response to the collector once per collect call.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

class SubDispatchOrderCompleteFlow(private val subOrderId: String) {

    suspend fun collect(collector: FlowCollector<ApiEmptyResponse>) {
        assistantService.subDispatchOrderComplete(subOrderId).handler().also { collector.emit(it) }
    }
}
