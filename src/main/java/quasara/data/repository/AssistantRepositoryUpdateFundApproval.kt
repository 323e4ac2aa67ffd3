/*
 * Submits a fund approval update, forwarding all eight arguments, and emits the handled response
 * when collected.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.flow

fun updateFundApproval(
    id: Int,
    userKey: String,
    status: Int,
    fundJson: String,
    fundDate: String,
    remark: String,
    rejectReason: String,
    receiveType: Int
) = flow {
    // Arguments are positional, so their order here must match the fundApprovalUpdate signature.
    emit(
        handler(
            assistantService.fundApprovalUpdate(
                id,
                userKey,
                status,
                fundJson,
                fundDate,
                remark,
                rejectReason,
                receiveType
            )
        )
    )
}
