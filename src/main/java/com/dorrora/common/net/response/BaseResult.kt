package com.dorrora.common.net.response

/**
 * The server's reply envelope: errorCode 0 is success (9 forces logout, 999 shows a blocking
 * notice), errorStr the message, results the payload, extraInfo extra data of type E, and endMark
 * 1 on the last page of a list, resultCount the number of items a list has in all.
 */
data class BaseResult<out E, out R>(
    val errorCode: Int,
    val errorStr: String,
    @JvmField val extraInfo: E,
    @JvmField val results: R,
    val endMark: Int,
    val resultCount: Int = 0
) {
    // Java callers read results both as a field and through the getter
    fun getResults(): R = results
}
