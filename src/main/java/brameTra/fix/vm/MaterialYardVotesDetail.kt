/*
 * Fetches one record's details by id, typed as TicketRecordDetailStockyardBean, and suspends until
 * the BaseResult arrives.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketRecordDetailStockyardBean

//出料单详情
suspend fun materialYardVotesDetailCall(
    id: Int
): BaseResult<Any, TicketRecordDetailStockyardBean> {

    // There is no try/catch, so call failures surface as exceptions in the calling coroutine.
    return RetrofitManager.retrofit
        .create(TicketApiService::class.java)
        .materialYardVotesDetail(id)

}
