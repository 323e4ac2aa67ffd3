/*
 * Fetches one page of BillOutStatisticsDateBean rows with a nullable BillOutStatisticsHeadBean
 * header, through a BillApiService proxy built from the shared Retrofit instance.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService
import com.dorrora.scene.model.BillOutStatisticsDateBean
import com.dorrora.scene.model.BillOutStatisticsHeadBean

suspend fun noteSendSummaryByDateList(
    page: Int, size: Int, dateFrom: String, dateTo: String, userKey: String, unloadId: Int?
): BaseResult<BillOutStatisticsHeadBean?, List<BillOutStatisticsDateBean>> {
    // A fresh proxy is created on every call rather than cached, and the paging and date arguments
    // are passed straight through.
    val service = RetrofitManager.retrofit.create(BillApiService::class.java)
    return service.noteSendSummaryByDateList(page, size, dateFrom, dateTo, userKey, unloadId)
}
