/*
 * Exception that carries a numeric error code alongside the message text.
 */
package com.dorrora.common.ext

class ApiError(val code: Int, error: String) : Exception(error)
