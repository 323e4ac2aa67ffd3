/*
 * Sends a new approval type name to the service inside a cold flow.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.flow

fun addApprovalType(
    typeName: String
) = flow<ApiEmptyResponse> {
    assistantService.fundApprovalTypeAdd(typeName).handler().run {
        // Emits the handled response once.
        emit(this)
    }
}
