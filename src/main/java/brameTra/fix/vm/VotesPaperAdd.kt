package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService

/**
 * 运单纸张添加
 */
suspend fun votesPaperAddCall(date: String?, volume: Int, remark: String?): BaseResult<Any, Any> =
    RetrofitManager.retrofit.create(TicketApiService::class.java)
        .votesPaperAdd(date, volume, remark)
