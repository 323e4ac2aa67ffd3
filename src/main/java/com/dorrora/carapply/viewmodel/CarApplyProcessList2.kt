/*
 * Makes the same page request as carApplyProcessList, but through carApplyProcessList2, whose
 * BaseResult also carries a CarApplyProcessSetHeadBean as its extra part.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.common.model.CarApplyProcessSetBean
import com.dorrora.common.model.CarApplyProcessSetHeadBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

/**
 * status stays nullable and reaches the API exactly as given.
 */
suspend fun carApplyProcessList2(
    page: Int,
    size: Int,
    isAll: Int,
    status: Int?
): BaseResult<CarApplyProcessSetHeadBean, List<CarApplyProcessSetBean>> =
    RetrofitManager.getRetrofit().create(ApiService::class.java).carApplyProcessList2(page, size, isAll, status)
