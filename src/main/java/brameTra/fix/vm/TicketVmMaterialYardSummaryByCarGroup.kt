/*
 * Requests one page of stockyard material totals grouped by car group from the ticket API. It
 * takes the same ten filters and returns the same head-plus-rows BaseResult types as
 * materialYardSummaryByCarCall. Only the endpoint it calls differs.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketTotalByGroupHeadStockyardBean
import brameTra.fix.model.TicketTotalByGroupStockyardBean

suspend fun materialYardSummaryByCarGroupCall(
    page: Int,
    size: Int,
    createDateFrom: String?,
    createDateTo: String?,
    carGroupId: Int?,
    vkey: String?,
    carModelId: Int?,
    materialId: Int?,
    materialYardId: Int?,
    createUserKey: String?
): BaseResult<TicketTotalByGroupHeadStockyardBean, List<TicketTotalByGroupStockyardBean>> {
    val service = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
    // The ten arguments are positional, so adding or reordering a filter means changing this call
    // and materialYardSummaryByCarGroup's parameters together.
    return service.materialYardSummaryByCarGroup(
        page,
        size,
        createDateFrom,
        createDateTo,
        carGroupId,
        vkey,
        carModelId,
        materialId,
        materialYardId,
        createUserKey
    )
}
