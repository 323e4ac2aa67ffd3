/*
 * Lets callers that prefer an object method reach the ApiResponse handler extension, which it
 * calls unchanged.
 */
package quasara.data

import quasara.data.model.ApiResponse

/** The reply check of [handler] for callers that name it: returns the reply when errorCode is 0, else throws ApiError. */
object ResponseExtractor {
    fun <E, R> extract(response: ApiResponse<E, R>): ApiResponse<E, R> = response.handler()
}
