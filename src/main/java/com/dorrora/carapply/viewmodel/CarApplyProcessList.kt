/*
 * Fetches one page of CarApplyProcessSetBean items from ApiService.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.common.model.CarApplyProcessSetBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

/**
 * page, size, isAll and status are passed on unchanged, and a null status reaches the API as null
 * rather than as a default value.
 */
suspend fun carApplyProcessList(
    page: Int,
    size: Int,
    isAll: Int,
    status: Int?
): BaseResult<Any, List<CarApplyProcessSetBean>> =
    RetrofitManager.getRetrofit().create(ApiService::class.java).carApplyProcessList(page, size, isAll, status)
