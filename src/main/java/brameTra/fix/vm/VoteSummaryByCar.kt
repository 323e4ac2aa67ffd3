/*
 * Suspend wrapper sending the shared thirteen-argument paging and filter set to voteSummaryByCar.
 */
package brameTra.fix.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService

/**
 * page and size are not validated here, so any bounds on them must be enforced by the service or
 * server.
 */
suspend fun voteSummaryByCarCall(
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
    .voteSummaryByCar(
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
