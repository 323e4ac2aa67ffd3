/*
 * Emits the handled participant-list response for a to-do id and status, once per collection.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.flow

fun toDoMatterParticipantList(
    id: String,
    status: Int
) = flow {
    emit(handler(assistantService.toDoMatterParticipantList(id, status)))
}
