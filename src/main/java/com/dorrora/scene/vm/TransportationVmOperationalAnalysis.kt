/*
 * Requests operational analysis for a date range, optionally narrowed by car group, car model and
 * job, returning one OperationalAnalysisBean rather than a list.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService
import com.dorrora.scene.model.OperationalAnalysisBean

/**
 * 运营分析
 *
 */

suspend fun Any.operationalAnalysis(
    carGroupIds: Int?, carModel: Int?, jobId: Int?, dateFrom: String, dateTo: String
): BaseResult<Any, OperationalAnalysisBean> {
    // The three nullable filters are forwarded as given, nulls included.
    return RetrofitManager.retrofit.create(TransportationApiService::class.java)
        .operationalAnalysis(carGroupIds, carModel, jobId, dateFrom, dateTo)

}
