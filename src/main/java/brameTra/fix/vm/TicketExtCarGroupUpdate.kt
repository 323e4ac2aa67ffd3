/*
 * Sends a car group's name, status, ids and auth ids to the ticket API's update call.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.TicketApiService

/**
 * The arguments are positional, so their order must match the service method's parameter order.
 */
suspend fun extCarGroupUpdateCall(
    groupName: String?,
    status: Int?,
    ids: String?,
    authIds: String?
): BaseResult<Any, Any> =
    RetrofitManager.getRetrofit().create(TicketApiService::class.java).extCarGroupUpdate(
        groupName,
        status,
        ids,
        authIds
    )
