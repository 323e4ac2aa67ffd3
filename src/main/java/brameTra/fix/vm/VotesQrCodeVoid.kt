/*
 * Voids a QR-code ticket by id through votesQrCodeVoid; a null id is forwarded unchanged, and
 * errors from the call reach the caller.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService

//二维码票作废
suspend fun votesQrCodeVoidCall(id: Int?): BaseResult<Any, Any> {
    val api = RetrofitManager.retrofit.create(TicketApiService::class.java)
    return api.votesQrCodeVoid(id)
}
