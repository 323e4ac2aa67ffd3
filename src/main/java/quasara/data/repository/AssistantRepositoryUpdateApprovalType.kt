/*
 * Updates an approval type's name and status by id through fundApprovalTypeUpdate, emitting the
 * handled response.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.flow

fun updateApprovalType(
    name: String,
    status: Int,
    id: Int
) = flow {
    emit(handler(assistantService.fundApprovalTypeUpdate(name, status, id)))
}
