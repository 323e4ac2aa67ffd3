/*
 * Fetches one page of consumption totals per driver with the same filters as the per-car summary;
 * its signature differs from that one only in the row type, BillConsumeSummaryDriverBean.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService
import com.dorrora.scene.model.BillConsumeSummaryDriverBean
import com.dorrora.scene.model.BillConsumeSummaryHeadBean

/**
 * des:用油流水-按驾驶员汇总
 */
suspend fun noteCostSummaryByDriverList(
    page: Int,
    size: Int,
    dateFrom: String?,
    dateTo: String?,
    unloadId: Int?,
    userKey: String?,
    vkey: String?
): BaseResult<BillConsumeSummaryHeadBean?, List<BillConsumeSummaryDriverBean>> {
    val service = RetrofitManager.retrofit.create(BillApiService::class.java)
    // Arguments are positional, and several share the type String?, so their order here must match
    // the service method's parameter order.
    return service.noteCostSummaryByDriverList(
        page,
        size,
        dateFrom,
        dateTo,
        unloadId,
        userKey,
        vkey
    )
}
