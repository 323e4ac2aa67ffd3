/*
 * Sends one fund approval examination to the assistant service and emits the handled empty
 * response downstream.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.getAssistantService
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiEmptyResponse>.fundApprovalExamine(
    id: Int,
    userKey: String,
    status: Int,
    fundJson: String,
    fundDate: String,
    remark: String,
    rejectReason: String,
    receiveType: Int
) {
    // The arguments go by position, and several share the type String or Int, so a reordering
    // would still compile but send values to the wrong fields.
    val response = getAssistantService().fundApprovalExamine(
        id,
        userKey,
        status,
        fundJson,
        fundDate,
        remark,
        rejectReason,
        receiveType
    ).handler()
    emit(response)
}
