/*
 * Exposes the ticketTotalByGroup request as a suspend function that hands all thirteen paging and
 * filter arguments straight to TicketApiService.
 */
package brameTra.fix.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService

/**
 * Arguments are forwarded by position in declared order, so reordering either signature silently
 * swaps same-typed filters such as carGroupId and type.
 */
suspend fun ticketTotalByGroupCall(
    page: Int,
    size: Int,
    createDateFrom: String?,
    createDateTo: String?,
    carGroupId: Int?,
    vkey: String?,
    createUserKey: String?,
    type: Int?,
    bsId: Int?,
    unloadId: Int?,
    driverUserKey: String?,
    carModelId: Int?,
    materialId: Int?,
) = RetrofitManager.retrofit.create(TicketApiService::class.java)
    .ticketTotalByGroup(
        page,
        size,
        createDateFrom,
        createDateTo,
        carGroupId,
        vkey,
        createUserKey,
        type,
        bsId,
        unloadId,
        driverUserKey,
        carModelId,
        materialId
    )
