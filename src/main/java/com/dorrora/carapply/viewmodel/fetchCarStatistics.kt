/*
 * Suspending call that fetches one page of car-use statistics, returning a head bean alongside the
 * list, filtered by user keys, process, status, dates and car user settings.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.model.CarApplyStatisticsBean
import com.dorrora.carapply.model.CarApplyStatisticsHeadBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

suspend fun fetchCarStatistics(
    page: Int,
    size: Int,
    vkey: String,
    requestUserKey: String,
    processId: Int?,
    approverUserKey: String,
    status: Int?,
    dateFrom: String,
    dateTo: String,
    carUserAuth: Int?,
    carUserKey: String
): BaseResult<CarApplyStatisticsHeadBean, List<CarApplyStatisticsBean>> {
    val service = RetrofitManager.retrofit.create(ApiService::class.java)
    // Arguments are passed to useCarStatistics by position, so their order must match; nullable
    // filters may be passed as null.
    return service.useCarStatistics(page, size, vkey, requestUserKey, processId, approverUserKey, status, dateFrom, dateTo, carUserAuth, carUserKey)
}
