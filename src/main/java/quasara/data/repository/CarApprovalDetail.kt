/*
 * Fetches one car approval's detail by id when the flow is collected.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.network.assistantService
import brameTra.carApproval.model.ApprovalDetailModel
import kotlinx.coroutines.flow.flow

fun carApprovalDetail(id: Int) = flow<ApprovalDetailModel> {
    // Emits only the results field of the handled response, not the wrapper.
    assistantService.carApprovalDetail(id).handler().results.run {
        emit(this)
    }
}
