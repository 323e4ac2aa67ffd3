/*
 * Fetches one page of purchase statistics grouped by date, returning a BillInStatisticsHeadBean
 * head with a list of BillInStatisticsDateBean rows.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService
import com.dorrora.scene.model.BillInStatisticsDateBean
import com.dorrora.scene.model.BillInStatisticsHeadBean

/**
 * description: 库存流水管理（购油）按日汇总
 */
suspend fun noteBuySummaryDate(
    page: Int,
    size: Int,
    dateFrom: String?,
    dateTo: String?,
    unloadId: Int?,
    customerId: Int?
): BaseResult<BillInStatisticsHeadBean, List<BillInStatisticsDateBean>> {
    // A Retrofit proxy is built from the shared RetrofitManager instance on every call and is not
    // kept.
    val service = RetrofitManager.retrofit.create(BillApiService::class.java)
    return service.noteBuySummaryDate(page, size, dateFrom, dateTo, unloadId, customerId)
}
