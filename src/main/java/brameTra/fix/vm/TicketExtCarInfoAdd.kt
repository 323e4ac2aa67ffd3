/*
 * Adds a car to a group through the ticket API, with car number, model, status and tare weight.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.TicketApiService

/**
 * Car number, group id and status are non-null, while a null model or tare weight is forwarded as
 * null.
 */
suspend fun extCarInfoAddCall(
    carNum: String,
    groupId: Int,
    carModel: Int?,
    status: Int,
    tareWeight: Double?
): BaseResult<Any, Any> =
    RetrofitManager.getRetrofit().create(TicketApiService::class.java).extCarInfoAdd(
        carNum,
        groupId,
        carModel,
        status,
        tareWeight
    )
