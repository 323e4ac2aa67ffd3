/*
 * Fetches one page of BillOutStatisticsUnloadBean rows with a nullable BillOutStatisticsHeadBean
 * header, via a BillApiService proxy made from the shared Retrofit instance.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService
import com.dorrora.scene.model.BillOutStatisticsHeadBean
import com.dorrora.scene.model.BillOutStatisticsUnloadBean

suspend fun noteSendSummaryByUnloadList(
    page: Int, size: Int, dateFrom: String, dateTo: String, userKey: String, unloadId: Int?
): BaseResult<BillOutStatisticsHeadBean?, List<BillOutStatisticsUnloadBean>> {
    val service = RetrofitManager.retrofit.create(BillApiService::class.java)
    // Exceptions from the service call go uncaught here, and a null unloadId is passed on as null.
    return service.noteSendSummaryByUnloadList(page, size, dateFrom, dateTo, userKey, unloadId)
}
