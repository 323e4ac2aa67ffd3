/*
 * Fetches a to-do by id, emitting only the handled response's results.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.flow

fun toDoMatterDetail(id: String) = flow {
    emit(handler(assistantService.toDoMatterDetail(id)).results)
}
