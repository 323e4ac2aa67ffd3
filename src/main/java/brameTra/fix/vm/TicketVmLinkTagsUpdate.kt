/*
 * Sends tagJsonInfo for the link tag with the given id to the ticket API, without parsing it here,
 * and returns its BaseResult.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.TicketApiService

suspend fun linkTagsUpdateCall(
    id: Int,
    tagJsonInfo: String
): BaseResult<Any, Any> {
    val service = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
    return service.linkTagsUpdate(id, tagJsonInfo)
}
