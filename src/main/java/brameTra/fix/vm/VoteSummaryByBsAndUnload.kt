/*
 * Forwards thirteen paging and filter arguments to voteSummaryByBsAndUnload from a suspend
 * function, with the same parameter list as the by-group, by-bs and by-car wrappers.
 */
package brameTra.fix.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService

/**
 * Parameters map to the service method by position only; nullable filters are passed on as null
 * rather than given defaults here, so their handling is left to the service layer.
 */
suspend fun voteSummaryByBsAndUnloadCall(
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
    .voteSummaryByBsAndUnload(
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
