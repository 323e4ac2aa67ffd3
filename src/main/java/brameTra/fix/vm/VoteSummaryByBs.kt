/*
 * Suspend wrapper for voteSummaryByBs that takes the same thirteen paging and filter arguments as
 * the other summary calls and forwards them as given.
 */
package brameTra.fix.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService

/**
 * Each call creates a new TicketApiService proxy from RetrofitManager.retrofit and must run inside
 * a coroutine; the result type is whatever voteSummaryByBs declares.
 */
suspend fun voteSummaryByBsCall(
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
    .voteSummaryByBs(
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
