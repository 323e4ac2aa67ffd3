/*
 * Asks the ticket API to delete the car group with the given id, passing the id unchanged.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.TicketApiService

suspend fun extCarGroupDeleteCall(id: Int): BaseResult<Any, Any> =
    RetrofitManager.getRetrofit().create(TicketApiService::class.java).extCarGroupDelete(id)
