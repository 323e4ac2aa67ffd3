package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketRecordBean

/**
 * Arguments go to votesVoidList in declaration order, so adding or reordering a parameter must
 * match the service signature. Nullable filters are passed through unchanged.
 */
suspend fun votesVoidListCall(
    page: Int,
    size: Int,
    createDateFrom: String?,
    createDateTo: String?,
    voidDateFrom: String?,
    voidDateTo: String?,
    carGroupId: Int?,
    vkey: String?,
    createUserKey: String?,
    driverUserKey: String?,
    type: Int?,
    bsId: Int?,
    unloadId: Int?,
    votesCompany: Int?,
    carModelId: Int?
): BaseResult<CommonExtraInfoBean, List<TicketRecordBean>> =
    RetrofitManager.retrofit.create(TicketApiService::class.java)
        .votesVoidList(page,size,createDateFrom,createDateTo,voidDateFrom,voidDateTo,carGroupId ,vkey,createUserKey,driverUserKey, type, bsId,unloadId,votesCompany, carModelId)
