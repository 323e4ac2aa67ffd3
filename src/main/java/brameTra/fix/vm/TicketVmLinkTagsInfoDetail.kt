/*
 * Fetches the link-tag detail for one id from the ticket API and returns the BaseResult as
 * received, with a TicketLabelDetailBean as its typed payload.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketLabelDetailBean

suspend fun linkTagsInfoDetailCall(id: Int): BaseResult<Any, TicketLabelDetailBean> {
    val service = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
    return service.linkTagsInfoDetail(id)
}
