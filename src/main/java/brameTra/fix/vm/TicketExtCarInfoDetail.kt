/*
 * Fetches one car's detail by vkey from the ticket API, typed as TicketOutCarDetailBean.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketOutCarDetailBean

/**
 * Retrofit's create is called anew on every call.
 */
suspend fun extCarInfoDetailCall(vkey: String): BaseResult<Any, TicketOutCarDetailBean> =
    RetrofitManager.getRetrofit().create(TicketApiService::class.java).extCarInfoDetail(vkey)
