/*
 * Submits a freight volume report. A TicketApiService proxy from the shared Retrofit instance
 * receives all eighteen arguments in order through addFreightVotes, and its BaseResult comes back
 * unchanged, with no checks or defaults added here.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketAddBean

/**
 * 吨数报量
 */
suspend fun addFreightVotesCall(
    votesCompany: Int?,
    bsId: Int?,
    vkey: String?,
    driverKey: String?,
    unloadId: Int?,
    materialId: Int?,
    price: Double?,
    unloadPrice: Double?,
    distanceKm: Double?,
    remark: String?,
    images: String?, //照片
    carFrontPhoto: String?, //车头照片
    otherPhoto: String?, //其他照片
    tripNumber: Int, //车次
    lat: Double?,
    lng: Double?,
    linkNums: String?,
    deviceId: String?,
): BaseResult<Any, List<TicketAddBean>> {
    val apiService = RetrofitManager.retrofit.create(TicketApiService::class.java)
    // Arguments are positional. price, unloadPrice and distanceKm are all Double?, and vkey and
    // driverKey are both String?, so a reorder here or in the interface still compiles but sends
    // values to the wrong fields.
    return apiService.addFreightVotes(
        votesCompany,
        bsId,
        vkey,
        driverKey,
        unloadId,
        materialId,
        price,
        unloadPrice,
        distanceKm,
        remark,
        images,
        carFrontPhoto,
        otherPhoto,
        tripNumber,
        lat,
        lng,
        linkNums,
        deviceId,
    )
}
