/*
 * Requests a reminder for an unfinished matter and emits the handled response once per collection.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.flow

fun unFinishMatterRemind(
    id: String,
    userKeys: String,
    remindMethod: String
) = flow {
    emit(handler(assistantService.unFinishMatterRemind(id, userKeys, remindMethod)))
}
