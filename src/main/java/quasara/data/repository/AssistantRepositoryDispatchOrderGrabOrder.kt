/*
 * Grabs the order with the given id through the assistant service and emits one result.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

/*! 抢单 */
internal suspend fun AssistantRepository.dispatchOrderGrabOrder(collector: FlowCollector<ApiEmptyResponse>, orderId: String) {
    // The response goes through handler() before it is emitted.
    collector.emit(assistantService.dispatchOrderGrabOrder(orderId).handler())
}
