/*
 * Fetches one page of consumption totals per car, using the same seven filters as the detail list
 * and a nullable BillConsumeSummaryHeadBean head.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService
import com.dorrora.scene.model.BillConsumeSummaryCarBean
import com.dorrora.scene.model.BillConsumeSummaryHeadBean

/**
 * des:用油流水-按车汇总
 */
suspend fun noteCostSummaryByCarList(
    page: Int,
    size: Int,
    dateFrom: String?,
    dateTo: String?,
    unloadId: Int?,
    userKey: String?,
    vkey: String?
): BaseResult<BillConsumeSummaryHeadBean?, List<BillConsumeSummaryCarBean>> {
    // Each call creates a new BillApiService proxy from RetrofitManager.retrofit.
    val service = RetrofitManager.retrofit.create(BillApiService::class.java)
    return service.noteCostSummaryByCarList(page, size, dateFrom, dateTo, unloadId, userKey, vkey)
}
