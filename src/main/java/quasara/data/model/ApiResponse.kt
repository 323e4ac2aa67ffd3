package quasara.data.model

/**
 * Server reply: errorCode 0 (or missing) means success; extraInfo and results carry the data;
 * endMark 1 marks the last page of a list.
 */
open class ApiResponse<E, R>(
    val errorCode: Int = 0,
    val errorStr: String? = null,
    val extraInfo: E,
    val results: R,
    val endMark: Int = 0,
) {
    /** True while more pages follow this one. */
    val isNextPage get() = endMark == 0
}
