/*
 * Suspending call that asks the API for one page of car approval tasks filtered by a date range
 * and a status.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

suspend fun fetchCarApprovalTaskList(
    page: Int,
    size: Int,
    dateFrom: String,
    dateTo: String,
    status: String
): BaseResult<CommonExtraInfoBean, List<CarApplyBean>> {
    // A new service proxy is created from the shared Retrofit instance on each call.
    val service = RetrofitManager.retrofit.create(ApiService::class.java)
    return service.getCarApprovalTaskList(page, size, dateFrom, dateTo, status)
}
