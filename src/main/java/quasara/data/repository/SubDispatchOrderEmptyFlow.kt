/*
 * Calls the sub-order empty request on assistantService and emits the handled response. Every
 * collect call sends a fresh request for the same subOrderId.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

class SubDispatchOrderEmptyFlow(private val subOrderId: String) {

    suspend fun collect(collector: FlowCollector<ApiEmptyResponse>) {
        assistantService.subDispatchOrderEmpty(subOrderId).handler().also { collector.emit(it) }
    }
}
