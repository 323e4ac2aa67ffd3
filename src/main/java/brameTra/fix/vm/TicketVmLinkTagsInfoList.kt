/*
 * Fetches the link-tag entries for one groupType from the ticket API and returns the BaseResult,
 * whose payload is a list of TicketLabelListBean.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketLabelListBean

suspend fun linkTagsInfoListCall(groupType: Int): BaseResult<Any, List<TicketLabelListBean>> {
    val service = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
    return service.linkTagsInfoList(groupType)
}
