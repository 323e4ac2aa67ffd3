/*
 * Fetches one page of BillOutStatisticsUserBean rows with a nullable BillOutStatisticsHeadBean
 * header, using a BillApiService proxy built from the shared Retrofit instance.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService
import com.dorrora.scene.model.BillOutStatisticsHeadBean
import com.dorrora.scene.model.BillOutStatisticsUserBean

/**
 * It takes the same six inputs as the date and unload summary functions, and only the endpoint and
 * row type differ.
 */
suspend fun noteSendSummaryByReceiveUserIdList(
    page: Int, size: Int, dateFrom: String, dateTo: String, userKey: String, unloadId: Int?
): BaseResult<BillOutStatisticsHeadBean?, List<BillOutStatisticsUserBean>> {
    val service = RetrofitManager.retrofit.create(BillApiService::class.java)
    return service.noteSendSummaryByReceiveUserIdList(page, size, dateFrom, dateTo, userKey, unloadId)
}
