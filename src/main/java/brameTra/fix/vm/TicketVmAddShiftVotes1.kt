package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketAddBean

/**
 * 班次报量
 * @param votesCompany 报量人车公司id
 * @param type 车类型
 * @param bsId 运点id
 * @param unloadId 卸点id
 * @param dateType 日期类型
 * @param dateFrom 开始日期
 * @param dateTo 结束日期
 * @param duration 班次数（日期类型为多个时，是对应日期班次数的总和）
 * @param unitPrice 单价/班次价（带出）
 * @param totalPrice 总价/班次价（日期类型为多个时，是对应对日期班次单价*班次数的总和）
 * @param images 	照片	否
 * @param lat 纬度	是
 * @param lng 经度	是
 * @param linkNums 联系电话
 * @param deviceId 应用id
 */
suspend fun addShiftVotesCall(
    votesCompany: Int?,
    type: Int,
    vkey: String?,
    bsId: Int?,
    unloadId: Int?,
    dateType: Int?,
    dateFrom: String?,
    dateTo: String?,
    duration: Int?,
    unitPrice: Double?,
    totalPrice: Double?,
    remark: String?,
    images: String?, //照片
    carFrontPhoto: String?, //车头照片
    otherPhoto: String?, //其他照片
    lat: Double?,
    lng: Double?,
    linkNums: String?,
    deviceId: String?,
): BaseResult<Any, List<TicketAddBean>> {
    // The service is built per call. type is non-null and is passed second, ahead of vkey, which
    // differs from the other variants.
    val apiService = RetrofitManager.retrofit.create(TicketApiService::class.java)
    // Forwarded positionally to addShiftVotes. When dateType covers several dates, duration and
    // totalPrice are expected to already be sums, as the KDoc describes. Nothing here computes or
    // checks them.
    return apiService.addShiftVotes(
        votesCompany,
        type,
        vkey,
        bsId,
        unloadId,
        dateType,
        dateFrom,
        dateTo,
        duration,
        unitPrice,
        totalPrice,
        remark,
        images,
        carFrontPhoto,
        otherPhoto,
        lat,
        lng,
        linkNums,
        deviceId
    )
}
