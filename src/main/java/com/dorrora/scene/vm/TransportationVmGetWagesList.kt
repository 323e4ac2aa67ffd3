/*
 * Fetches one page of monthly wage records for a user and date range, with a head object beside
 * the list.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService
import com.dorrora.scene.model.WagesMonthBean
import com.dorrora.scene.model.WagesMonthHeadBean

/**
 * 分页查询工资信息的分页查询接口
 *
 */

suspend fun Any.getWagesList(
    page: Int, size: Int, dateFrom: String, dateTo: String, userKey: String
): BaseResult<WagesMonthHeadBean, List<WagesMonthBean>> {
    // Arguments pass through unchanged, so any exception from the call reaches the caller.
    return RetrofitManager.retrofit.create(TransportationApiService::class.java).getWagesList(
        page, size, dateFrom,  dateTo, userKey
    )

}
