/*
 * Requests a page of printer entries through TicketApiService.printerList.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.PrinterListBean

/**
 * Creates the service on each call and forwards page, size and keyword unchanged.
 */
suspend fun printerListCall(
    page: Int,
    size: Int,
    keyword: String?,
): BaseResult<Any, List<PrinterListBean>> =
    RetrofitManager.getRetrofit().create(TicketApiService::class.java)
        .printerList(page, size, keyword)
