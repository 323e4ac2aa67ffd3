package quasara.data

import quasara.data.model.ApiResponse

/** Checks the reply like [handler]: returns it when errorCode is 0, else throws ApiError. */
fun <E, R> ApiResponse<E, R>.extract(): ApiResponse<E, R> = handler()
