/*
 * Submits a fund approval through the service when the returned flow is collected, emitting one
 * response.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.flow

fun addFundApproval(
    userKey: String,
    fundJson: String,
    fundDate: String,
    remark: String
) = flow<ApiEmptyResponse> {
    // Arguments pass through unchanged, in the service's order.
    assistantService.fundApprovalAdd(userKey, fundJson, fundDate, remark).handler().run {
        emit(this)
    }
}
