package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketModifyLogBean

/**
 * 获取运单修改记录列表
 */
suspend fun votesModifyLogListCall(
    page: Int,
    size: Int,
    dateFrom: String?,
    dateTo: String?,
    vkey: String?,
    type: Int?,
    serialNumber: String?,
    printType: Int,
): BaseResult<CommonExtraInfoBean, List<TicketModifyLogBean>> =
    RetrofitManager.retrofit.create(TicketApiService::class.java).votesModifyLogList(
 page, size, dateFrom, dateTo, vkey, type, serialNumber, printType)
