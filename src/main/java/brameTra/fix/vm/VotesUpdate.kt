/*
 * Submits a change to a dispatch ticket through votesUpdate and returns the awaited BaseResult
 * unchanged.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService

//更改调度
suspend fun votesUpdateCall(id: Int, type: Int?, bsId: Int?, unloadId: Int?, materialId: Int?, dateType: Int?, dateFrom: String?, dateTo: String?, duration: Int?, remark: String?, reason: String?): BaseResult<Any, Any> {
    // Only id is required; everything else passes through unchanged.
    val api = RetrofitManager.retrofit.create(TicketApiService::class.java)
    // type, bsId, unloadId, materialId and dateType are all Int?, so a swap among them still
    // compiles; keep this order aligned with votesUpdate.
    return api.votesUpdate(id, type, bsId, unloadId, materialId, dateType, dateFrom, dateTo, duration, remark, reason)
}
