/*
 * Queries wage totals for a date range and returns a single WagesTotalBean, with the head typed
 * Any.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService
import com.dorrora.scene.model.WagesTotalBean

/**
 * App查询工资
 */

suspend fun Any.salaryToApp(
    dateFrom: String, dateTo: String
): BaseResult<Any, WagesTotalBean> {
    // Only the two dates are sent, and no user key is passed.
    return RetrofitManager.retrofit.create(TransportationApiService::class.java).salaryToApp(
        dateFrom, dateTo
    )

}
