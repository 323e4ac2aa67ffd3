package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.PrinterPaperListBean

/**
 * 运单纸张信息详情
 */
suspend fun votesPaperDetailCall(id: Int): BaseResult<Any, PrinterPaperListBean> =
    RetrofitManager.retrofit.create(TicketApiService::class.java).votesPaperDetail(id)
