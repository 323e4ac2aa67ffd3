/*
 * Queries one page of dispatch ticket records, forwarding fourteen arguments, from page and size
 * through the creation date range and the optional id and key filters, to votesRecordList.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketRecordBean

/**
 * 调度开票记录
 */
suspend fun votesRecordListCall(page: Int, size: Int, createDateFrom: String?, createDateTo: String?, carGroupId: Int?, vkey: String?, createUserKey: String?, driverUserKey: String?, type: Int?, bsId: Int?, unloadId: Int?, votesCompany: Int?, carModelId: Int?, materialId: Int?) : BaseResult<CommonExtraInfoBean, List<TicketRecordBean>> {
    val api = RetrofitManager.retrofit.create(TicketApiService::class.java)
    // The argument order must match votesRecordList's parameters exactly, because the adjacent
    // Int? filters bsId through materialId would still compile if swapped.
    return api.votesRecordList(page, size, createDateFrom, createDateTo, carGroupId, vkey, createUserKey, driverUserKey, type, bsId, unloadId, votesCompany, carModelId, materialId)
}
