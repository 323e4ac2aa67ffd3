/*
 * Forwards a request to create a car group to the ticket API service and hands back its untyped
 * result.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.TicketApiService

/**
 * Nothing here catches failures, so any exception from the call reaches the caller.
 */
suspend fun extCarGroupAddCall(
    authIds: String?,
    groupName: String?,
    status: Int
): BaseResult<Any, Any> =
    RetrofitManager.getRetrofit().create(TicketApiService::class.java).extCarGroupAdd(
        authIds,
        groupName,
        status
    )
