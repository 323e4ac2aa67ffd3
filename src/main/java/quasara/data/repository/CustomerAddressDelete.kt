/*
 * Deletes a customer address by id when the returned flow is collected.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.flow

fun customerAddressDelete(
    id: Int
) = flow<ApiEmptyResponse> {
    assistantService.customerAddressDelete(id).handler().run {
        // Emits the single handled response.
        emit(this)
    }
}
