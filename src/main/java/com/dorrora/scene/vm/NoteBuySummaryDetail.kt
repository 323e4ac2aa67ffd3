/*
 * Fetches one page of purchase detail rows for a date range and unload point, with summaryType
 * passed as a required Int.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService
import com.dorrora.scene.model.BillInStatisticsDetailBean
import com.dorrora.scene.model.BillInStatisticsHeadBean

/**
 * description:库存流水管理(购油)-明细
 */
suspend fun noteBuySummaryDetail(
    page: Int,
    size: Int,
    dateFrom: String?,
    dateTo: String?,
    unloadId: Int?,
    summaryType: Int
): BaseResult<BillInStatisticsHeadBean, List<BillInStatisticsDetailBean>> {
    val service = RetrofitManager.retrofit.create(BillApiService::class.java)
    // Arguments go to the service by position, so swapping dateFrom and dateTo would still compile
    // because both are String?.
    return service.noteBuySummaryDetail(page, size, dateFrom, dateTo, unloadId, summaryType)
}
