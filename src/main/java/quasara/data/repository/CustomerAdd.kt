/*
 * Serializes customer addresses to JSON and adds a customer through the service, emitting one
 * response.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import com.google.gson.Gson
import kotlinx.coroutines.flow.flow

fun customerAdd(
    address: List<Any>,
    name: String,
    mobile: String
) = flow<ApiEmptyResponse> {
    val json = Gson().toJson(address)
    // Gson turns an empty list into "[]", which is sent as null instead.
    assistantService.customerAdd(name, mobile, if (json == "[]") null else json).handler().run {
        emit(this)
    }
}
