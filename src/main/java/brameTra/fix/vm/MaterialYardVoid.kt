/*
 * Asks the server to void the record with the given id.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService

//作废出料单
suspend fun materialYardVoidCall(id: Int): BaseResult<Any, Any> {

    // A new service proxy is built on every call, and errors propagate uncaught.
    return RetrofitManager.retrofit
        .create(TicketApiService::class.java)
        .materialYardVoid(id)

}
