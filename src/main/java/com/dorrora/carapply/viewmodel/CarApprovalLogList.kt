/*
 * Fetches one page of car approval log records, filtered by applicant id and keyword, through
 * ApiService.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.model.CarLogBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

suspend fun carApprovalLogList(page: Int, size: Int, applicantId: Int, keyword: String): BaseResult<Any, List<CarLogBean>?> {
    // A new ApiService proxy is created on each call, and nothing is cached here.
    return RetrofitManager.getRetrofit().create(ApiService::class.java).carApprovalLogList(page, size, applicantId, keyword)
}
