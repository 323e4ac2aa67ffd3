/*
 * Asks the server to move a car group, given by mainId and subId, and returns its untyped result.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService

//移动车组
suspend fun moveCarGroupCall(mainId: Int, subId: Int): BaseResult<Any, Any> {

    // Both ids are forwarded in order, and errors propagate to the caller.
    return RetrofitManager.retrofit
        .create(TicketApiService::class.java)
        .moveCarGroup(mainId,subId)

}
