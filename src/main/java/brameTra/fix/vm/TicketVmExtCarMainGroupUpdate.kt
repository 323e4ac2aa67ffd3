/*
 * Sends a new groupName for the external car main group with the given id to the ticket API and
 * returns the server's BaseResult unchecked.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.TicketApiService

suspend fun extCarMainGroupUpdateCall(
    id: Int,
    groupName: String
): BaseResult<Any, Any> {
    val service = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
    return service.extCarMainGroupUpdate(id, groupName)
}
