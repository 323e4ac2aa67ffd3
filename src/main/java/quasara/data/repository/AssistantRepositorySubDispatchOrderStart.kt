/*
 * Wraps the sub-order start call in a cold flow run on each collection.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.flow

fun subDispatchOrderStart(subOrderId: String) = flow {
    emit(handler(assistantService.subDispatchOrderStart(subOrderId)))
}
