/*
 * Plain response shape whose extraInfo and results payloads are left untyped.
 */
package quasara.view.wechat

data class SMSModel(

    val endMark: Int,
    val errorCode: Int,
    val errorStr: String,
    val extraInfo: Any,
    val resultCount: Int,
    val results: Any,
    val timeCost: Int,
    val timeNow: String
)
