/*
 * Sends a cancel request for one sub-order through assistantService and emits the handled empty
 * response to the caller's collector.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

class SubDispatchOrderCancelFlow(private val orderId: String,
                                 private val subOrderId: String,
                                 private val type: Int,
                                 private val cancelReason: String) {

    suspend fun collect(collector: FlowCollector<ApiEmptyResponse>) {
        // The four constructor values go to the service in this fixed order. The emit runs only
        // after handler returns, so any thrown error skips it.
        assistantService.subDispatchOrderCancel(orderId, subOrderId, type, cancelReason).handler().also { collector.emit(it) }
    }
}
