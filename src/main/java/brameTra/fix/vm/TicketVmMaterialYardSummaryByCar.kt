/*
 * Requests one page of stockyard material totals grouped by car from the ticket API. The result
 * holds a TicketTotalByGroupHeadStockyardBean head and a list of TicketTotalByGroupStockyardBean
 * rows. No try/catch surrounds the call, so any error it throws reaches the caller.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketTotalByGroupHeadStockyardBean
import brameTra.fix.model.TicketTotalByGroupStockyardBean

suspend fun materialYardSummaryByCarCall(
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
    // Arguments are passed by position, so their order must match materialYardSummaryByCar's
    // declared parameters. Every filter except page and size is nullable and is forwarded as
    // given.
    return service.materialYardSummaryByCar(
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
