/*
 * Voids a ticket by id with an optional change reason via votesVoid; any failure of the call
 * propagates to the caller.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService

//票作废
suspend fun votesVoidCall(id: Int, changeReason: String?): BaseResult<Any, Any> {
    val api = RetrofitManager.retrofit.create(TicketApiService::class.java)
    return api.votesVoid(id, changeReason)
}
