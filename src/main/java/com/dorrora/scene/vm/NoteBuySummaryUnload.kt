/*
 * Fetches one page of purchase totals grouped by unload point, using the same filters as the
 * by-date summary.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService
import com.dorrora.scene.model.BillInStatisticsHeadBean
import com.dorrora.scene.model.BillInStatisticsUnloadBean

/**
 * des:库存流水管理(购油)-按卸货地汇总
 */
suspend fun noteBuySummaryUnload(
    page: Int,
    size: Int,
    dateFrom: String?,
    dateTo: String?,
    unloadId: Int?,
    customerId: Int?
): BaseResult<BillInStatisticsHeadBean, List<BillInStatisticsUnloadBean>> {
    val service = RetrofitManager.retrofit.create(BillApiService::class.java)
    // Exceptions from the suspended request are not caught and reach the calling coroutine.
    return service.noteBuySummaryUnload(page, size, dateFrom, dateTo, unloadId, customerId)
}
