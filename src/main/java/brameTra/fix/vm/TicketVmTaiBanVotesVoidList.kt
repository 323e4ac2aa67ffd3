/*
 * Requests a page from TicketApiService.taiBanVotesVoidList, using the same filters as
 * taiBanVotesRecordListCall plus voidDateFrom and voidDateTo.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketRecordShiftBean

/**
 * The fourteen arguments are passed by position. voidDateFrom and voidDateTo sit between the
 * create dates and carGroupId, so reordering them here would still compile but would shift String
 * values into the wrong slots.
 */
suspend fun taiBanVotesVoidListCall(
    page: Int,
    size: Int,
    createDateFrom: String?,
    createDateTo: String?,
    voidDateFrom: String?,
    voidDateTo: String?,
    carGroupId: Int?,//车组id
    vkey: String?,
    type: Int?,
    votesCompany: Int?,
    carModelId: Int?,
    createUserKey: String?,//创建人
    bsId: Int?,
    unloadId: Int?
): BaseResult<CommonExtraInfoBean, List<TicketRecordShiftBean>> =
    RetrofitManager.getRetrofit().create(TicketApiService::class.java).taiBanVotesVoidList(
        page, size, createDateFrom, createDateTo, voidDateFrom, voidDateTo, carGroupId, vkey, type, votesCompany, carModelId, createUserKey, bsId, unloadId
    )
