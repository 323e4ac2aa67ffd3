/*
 * Fetches one car group's detail from the ticket API, typed as TicketGroupCarDetailBean.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketGroupCarDetailBean

/**
 * The id is nullable and is forwarded as is, with no check here.
 */
suspend fun extCarGroupDetailCall(id: Int?): BaseResult<Any, TicketGroupCarDetailBean> =
    RetrofitManager.getRetrofit().create(TicketApiService::class.java).extCarGroupDetail(id)
