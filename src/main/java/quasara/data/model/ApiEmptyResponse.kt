/*
 * Error code and optional message for responses that carry no data body.
 */
package quasara.data.model

class ApiEmptyResponse(
    val errorCode: Int,
    val errorStr: String?
)
