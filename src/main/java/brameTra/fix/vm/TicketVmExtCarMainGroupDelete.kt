/*
 * Asks the ticket API to delete the external car main group with the given id and returns its
 * BaseResult unchanged.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.TicketApiService

suspend fun extCarMainGroupDeleteCall(id: Int): BaseResult<Any, Any> {
    val service = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
    return service.extCarMainGroupDelete(id)
}
