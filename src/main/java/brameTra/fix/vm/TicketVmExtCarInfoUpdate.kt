/*
 * Sends one external car's fields to the ticket API's extCarInfoUpdate endpoint and returns its
 * BaseResult unchanged. The nullable carModel and tareWeight are passed on as given.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.TicketApiService

suspend fun extCarInfoUpdateCall(
    vkey: String,
    carNum: String,
    groupId: Int,
    carModel: Int?,
    status: Int,
    tareWeight: Double?
): BaseResult<Any, Any> {
    val service = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
    return service.extCarInfoUpdate(vkey, carNum, groupId, carModel, status, tareWeight)
}
