/*
 * Turns API envelopes into values or exceptions: handler returns the same response unless
 * errorCode is non-zero, in which case it throws ApiError.
 */
package quasara.data

import quasara.data.model.ApiEmptyResponse
import quasara.data.model.ApiResponse
import quasara.data.network.ApiError

fun <E, R> ApiResponse<E, R>.handler() = apply {
    // A null errorCode counts as 0, which passes; errorCode 1001 with a null errorStr throws
    // ApiError(1001) with an empty message.
    if (this.errorCode ?: 0 != 0) throw ApiError(this.errorCode ?: 0, this.errorStr ?: "")

    if (results !is Void && results != null) {
        when (results) {
            is String -> {
                if (results!!.isEmpty()) {}
            }
        }
    }
}


fun ApiEmptyResponse.handler() = apply {
    if (this.errorCode ?: 0 != 0) throw ApiError(this.errorCode ?: 0, this.errorStr ?: "")
}

/** Function form of the checks above. */
@JvmName("handlerOf")
fun <E, R> handler(response: ApiResponse<E, R>) = response.handler()

@JvmName("handlerOf")
fun handler(response: ApiEmptyResponse) = response.handler()
