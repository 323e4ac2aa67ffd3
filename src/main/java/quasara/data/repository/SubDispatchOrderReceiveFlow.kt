/*
 * Sends a receive request keyed by orderId, not a sub-order id, and emits the handled empty
 * response once the service call returns.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

class SubDispatchOrderReceiveFlow(private val orderId: String) {

    suspend fun collect(collector: FlowCollector<ApiEmptyResponse>) {
        assistantService.subDispatchOrderReceive(orderId).handler().also { collector.emit(it) }
    }
}
