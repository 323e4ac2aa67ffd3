/*
 * Sends a delay request for a car approval when collected and emits the handled response once.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.flow

fun carApprovalDelay(
    id: Int,
    status: Int,
    delayReson: String,
    delayTime: String,
    extensionIsMandaSub: Int
) = flow<ApiEmptyResponse> {
    // Parameters, including delayReson, are forwarded as given and in this order.
    assistantService.carApprovalDelay(id, status, delayReson, delayTime, extensionIsMandaSub).handler().run {
        emit(this)
    }
}
