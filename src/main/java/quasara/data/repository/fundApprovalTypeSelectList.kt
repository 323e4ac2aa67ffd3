/*
 * Fetches the fund approval types for a selection list and emits the whole handled response,
 * envelope included, rather than only its results.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiResponse
import quasara.data.model.FundApprovalTypeModel
import quasara.data.network.getAssistantService
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResponse<Any, List<FundApprovalTypeModel>>>.fundApprovalTypeSelectList() {
    val response = getAssistantService().fundApprovalTypeSelectList().handler()
    emit(response)
}
