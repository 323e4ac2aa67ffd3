package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketRecordDetailBean

/**
 * 运单详情
 */
suspend fun votesDetailCall(id: Int): BaseResult<Any, TicketRecordDetailBean> =
    RetrofitManager.retrofit.create(TicketApiService::class.java).votesDetail(id)
