/*
 * Emits the handled examine log response for one fund approval, typed with the view model's
 * ExamineLog entries.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiResponse
import quasara.data.network.getAssistantService
import quasara.view.live.fundApproval.FundApprovalViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResponse<Any, List<FundApprovalViewModel.ExamineLog>>>.getFundApprovalLogList(
    id: Int,
    gpsType: Int
) {
    // The log data comes from the carApprovalLogList endpoint.
    emit(getAssistantService().carApprovalLogList(id, gpsType).handler())
}
