package quasara.data.model

/** Server reply: errorCode 0 (or missing) means success; extraInfo and results carry the data. */
open class ApiResponse<E, R>(
    val errorCode: Int? = 0,
    val errorStr: String? = null,
    val extraInfo: E,
    val results: R,
)
