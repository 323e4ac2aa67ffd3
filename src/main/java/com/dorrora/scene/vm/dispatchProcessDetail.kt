/*
 * Fetches a single DispatchProcessSetBean by id through DispatchApiService, returning the
 * BaseResult typed to that bean; the service is created anew on each call.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchProcessSetBean

suspend fun dispatchProcessDetail(id: String): BaseResult<Any, DispatchProcessSetBean> {
    val applicationService = RetrofitManager.retrofit.create(DispatchApiService::class.java)
    return applicationService.dispatchProcessDetail(id)
}
