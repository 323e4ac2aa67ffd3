/*
 * Loads one record by its integer id through TicketApiService.taiBanVotesDetail, with a
 * TicketRecordDetailShiftBean as the result data.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketRecordDetailShiftBean

suspend fun taiBanVotesDetailCall(
    id: Int
): BaseResult<Any, TicketRecordDetailShiftBean> =
    RetrofitManager.getRetrofit().create(TicketApiService::class.java).taiBanVotesDetail(id)
