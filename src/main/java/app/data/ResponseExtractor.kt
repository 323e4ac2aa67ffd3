/*
 * Throws ApiError for a failed response and otherwise returns it.
 */
package app.data

import quasara.data.model.ApiResponse
import quasara.data.network.ApiError

fun <E, R> ApiResponse<E, R>.checkSuccess(): ApiResponse<E, R> {
    // A null error code also fails, reported as code 0.
    if (errorCode != 0)
        throw ApiError(errorCode ?: 0, errorStr ?: "")
    return this
}
