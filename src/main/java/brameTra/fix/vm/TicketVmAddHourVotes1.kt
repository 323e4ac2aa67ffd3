package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketAddBean

/**
 * @param votesCompany 报量人车公司id
 * @param vkey 	报量人
 * @param unloadId 卸点id
 * @param dateFrom 开始时间
 * @param dateTo 结束时间
 * @param duration 工作时长（日期类型为多个时，是对应日期工作时长的总和）
 * @param unitPrice 单价/工点价
 * @param totalPrice 总价/工点价（带出）
 * @param images 	照片	否
 * @param lat 纬度	是
 * @param lng 经度	是
 * @param linkNums 联系电话
 * @param deviceId 应用id
 */
suspend fun addHourVotesCall(
    votesCompany: Int?,
    vkey: String?,
    bsId: Int?,
    unloadId: Int?,
    date: String?,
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
    // The service is built per call. Unlike the days variant, this one also forwards date, placed
    // before dateFrom and dateTo.
    val apiService = RetrofitManager.retrofit.create(TicketApiService::class.java)
    // Order must match addHourVotes exactly. date, dateFrom and dateTo are all String?, so a swap
    // would not be caught by the compiler. duration and totalPrice follow the multi-date summing
    // rule described in the KDoc.
    return apiService.addHourVotes(
        votesCompany,
        vkey,
        bsId,
        unloadId,
        date,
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
