/*
 * Submits a dumping volume report by passing all fourteen arguments, in the same order, to
 * TicketApiService.addDumpingVotes through a proxy made from the shared Retrofit instance, and
 * returns its BaseResult as is.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketAddBean

/**
 * tripNumber is the only non-nullable parameter, so callers must always supply a trip count.
 */
suspend fun addDumpingVotesCall(
    votesCompany: Int?,
    bsId: Int?,
    vkey: String?,
    materialId: Int?,
    bsPrice: Double?,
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
    // Order matters here: bsId and materialId are both Int? and would swap unnoticed.
    return apiService.addDumpingVotes(
        votesCompany,
        bsId,
        vkey,
        materialId,
        bsPrice,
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
