/*
 * Sends a paper-ticket update, forwarding id, date, volume and remark in that order and returning
 * the awaited BaseResult as is.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService

//更新纸质票
suspend fun votesPaperUpdateCall(id: Int, date: String?, volume: Int, remark: String?): BaseResult<Any, Any> {
    val api = RetrofitManager.retrofit.create(TicketApiService::class.java)
    return api.votesPaperUpdate(id, date, volume, remark)
}
