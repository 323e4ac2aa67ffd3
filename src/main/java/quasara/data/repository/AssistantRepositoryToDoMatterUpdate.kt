/*
 * Sends an edited to-do to the service as a string map of eight fields and emits the handled
 * response.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.TodoModel
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.flow

fun toDoMatterUpdate(todo: TodoModel.Todo) = flow {
    val params = mapOf(
        "id" to todo.id.toString(),
        "matter" to todo.matter,
        "detail" to todo.detail,
        "participantKeys" to todo.participantKeys,
        "remindMethod" to todo.remindMethod,
        "level" to todo.level.toString(),
        "endTime" to todo.endTime,
        "remindTime" to todo.remindTime
    )
    // Null fields become empty strings before sending, so the service receives a map with no null
    // values.
    emit(handler(assistantService.toDoMatterUpdate(params.mapValues { it.value.orEmpty() })))
}
