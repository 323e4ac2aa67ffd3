/*
 * Requests a page of TicketRecordShiftBean records through TicketApiService.taiBanVotesRecordList,
 * with a CommonExtraInfoBean returned alongside the list.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketRecordShiftBean

/**
 * The twelve arguments are passed by position, so their order here must match the service
 * method's. Every filter after size may be null.
 */
suspend fun taiBanVotesRecordListCall(
    page: Int,
    size: Int,
    createDateFrom: String?,
    createDateTo: String?,
    carGroupId: Int?,//车组id
    vkey: String?,
    type: Int?,
    votesCompany: Int?,
    carModelId: Int?,
    createUserKey: String?,//创建人
    bsId: Int?,
    unloadId: Int?
): BaseResult<CommonExtraInfoBean, List<TicketRecordShiftBean>> =
    RetrofitManager.getRetrofit().create(TicketApiService::class.java).taiBanVotesRecordList(
        page, size, createDateFrom, createDateTo, carGroupId, vkey, type, votesCompany, carModelId, createUserKey, bsId, unloadId
    )
