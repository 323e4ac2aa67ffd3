/*
 * Submits a days-based volume report by getting a TicketApiService proxy from the shared Retrofit
 * instance, passing all fifteen arguments unchanged to addDaysVotes and returning its BaseResult
 * as is.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketAddBean

/**
 * 天数报量
 */
suspend fun addDaysVotesCall(
    votesCompany: Int?,
    vkey: String?,
    bsId: Int?,
    unloadId: Int?,
    dateFrom: String?,
    dateTo: String?,
    duration: Int?,
    unitPrice: Double?,
    totalPrice: Double?,
    remark: String?,
    images: String?,
    lat: Double?,
    lng: Double?,
    linkNums: String?,
    deviceId: String?,
): BaseResult<Any, List<TicketAddBean>> {
    // A new proxy is built on every call, and nothing here caches it.
    val apiService = RetrofitManager.retrofit.create(TicketApiService::class.java)
    // Arguments are passed by position, so their order must match addDaysVotes. For example,
    // dateFrom and dateTo share a type and would swap without a compile error.
    return apiService.addDaysVotes(
        votesCompany,
        vkey,
        bsId,
        unloadId,
        dateFrom,
        dateTo,
        duration,
        unitPrice,
        totalPrice,
        remark,
        images,
        lat,
        lng,
        linkNums,
        deviceId
    )
}
