/*
 * Voids one record by its integer id through TicketApiService.taiBanVotesVoid. Both of the
 * result's type arguments are Any.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService

suspend fun taiBanVotesVoidCall(
    id: Int,
): BaseResult<Any, Any> =
    RetrofitManager.getRetrofit().create(TicketApiService::class.java).taiBanVotesVoid(id)
