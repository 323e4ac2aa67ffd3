/*
 * Loads one page of reprint records filtered by date range, key, type and serial number,
 * delegating to votesPrintAgainRecord through a TicketApiService proxy created on each call.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketRepairRecordBean

suspend fun votesPrintAgainRecordCall(page:Int,size:Int,dateFrom: String?,dateTo: String?,vkey: String?,type:Int?, serialNumber: String?,printType:Int): BaseResult<CommonExtraInfoBean, List<TicketRepairRecordBean>> {
    val api = RetrofitManager.retrofit.create(TicketApiService::class.java)
    // Arguments keep the API's positional order; printType, unlike the other filters, cannot be
    // null.
    return api.votesPrintAgainRecord(page, size, dateFrom, dateTo, vkey, type, serialNumber, printType)
}
