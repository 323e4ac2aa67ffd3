/*
 * Asks the ticket API to delete the car identified by vkey and returns the untyped result.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.TicketApiService

suspend fun extCarInfoDeleteCall(vkey: String): BaseResult<Any, Any> =
    RetrofitManager.getRetrofit().create(TicketApiService::class.java).extCarInfoDelete(vkey)
