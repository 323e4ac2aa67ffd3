/*
 * Requests a page from TicketApiService.taiBanVoteSummaryByCarGroup, with nullable filters for the
 * create date range, car group, vkey, type, car model and creator.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketTotalByGroupHeadShiftBean
import brameTra.fix.model.TicketTotalByGroupShiftBean

/**
 * The result pairs a TicketTotalByGroupHeadShiftBean with the list of TicketTotalByGroupShiftBean
 * rows, and the nine arguments are passed in their declared order.
 */
suspend fun taiBanVoteSummaryByCarGroupCall(
    page: Int,
    size: Int,
    createDateFrom: String?,
    createDateTo: String?,
    carGroupId: Int?,
    vkey: String?,
    type: Int?,
    carModelId: Int?,
    createUserKey: String?,
): BaseResult<TicketTotalByGroupHeadShiftBean, List<TicketTotalByGroupShiftBean>> =
    RetrofitManager.getRetrofit().create(TicketApiService::class.java).taiBanVoteSummaryByCarGroup(
        page,
        size,
        createDateFrom,
        createDateTo,
        carGroupId,
        vkey,
        type,
        carModelId,
        createUserKey
    )
