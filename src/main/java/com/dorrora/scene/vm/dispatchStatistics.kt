/*
 * Requests one page of dispatch statistics for the given page number and size, filtered by a date
 * range and by optional customer, process, status and vehicle mode. Null filters are forwarded as
 * null.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchStatisticsBean

suspend fun dispatchStatistics(
    page: Int, size: Int, customerId: Int?, dateFrom: String, dateTo: String, processId: Int?, status: Int?, vehicleMode: Int?
): BaseResult<Any, MutableList<DispatchStatisticsBean>> {
    val applicationService = RetrofitManager.retrofit.create(DispatchApiService::class.java)
    return applicationService.dispatchStatistics(page, size, customerId, dateFrom, dateTo, processId, status, vehicleMode)
}
