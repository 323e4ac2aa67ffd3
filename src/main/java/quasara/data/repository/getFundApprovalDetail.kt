/*
 * Loads one fund approval's detail by id and gpsType and emits the full handled response to the
 * collector; both arguments reach the service unchanged.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiResponse
import quasara.data.model.MyFundApprovalModel
import quasara.data.network.getAssistantService
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResponse<Any, MyFundApprovalModel>>.getFundApprovalDetail(
    id: Int,
    gpsType: Int
) {
    val response = getAssistantService().fundApprovalDetail(id, gpsType).handler()
    emit(response)
}
