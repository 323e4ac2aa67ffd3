/*
 * Fetches one page of paper tickets: it builds a TicketApiService proxy from the shared Retrofit
 * instance and returns the awaited votesPaperList result unchanged, catching nothing.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.PrinterPaperExtBean
import brameTra.fix.model.PrinterPaperListBean

//纸质票列表
suspend fun votesPaperListCall(page:Int,size:Int): BaseResult<PrinterPaperExtBean, List<PrinterPaperListBean>> {
    val api = RetrofitManager.retrofit.create(TicketApiService::class.java)
    return api.votesPaperList(page, size)
}
