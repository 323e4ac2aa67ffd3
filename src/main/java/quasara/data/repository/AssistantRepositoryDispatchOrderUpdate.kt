/*
 * Sends a dispatch order update to the assistant service and emits one handled empty response.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

/*! 更新调度订单 */
internal suspend fun AssistantRepository.dispatchOrderUpdate(collector: FlowCollector<ApiEmptyResponse>, id: String, finishTime: String, driverAndVKey: String, orderQuantity: String, useCarNum: String) {
    // All five arguments are forwarded as strings, in the order they are declared.
    collector.emit(assistantService.dispatchOrderUpdate(id, finishTime, driverAndVKey, orderQuantity, useCarNum).handler())
}
