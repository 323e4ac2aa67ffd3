/*
 * Calls DispatchApiService.dispatchProcessDelete with the given id string, creating the service
 * from RetrofitManager on every call, and returns the resulting BaseResult.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService

suspend fun dispatchProcessDelete(id: String): BaseResult<Any, Any> {
    val applicationService = RetrofitManager.retrofit.create(DispatchApiService::class.java)
    return applicationService.dispatchProcessDelete(id)
}
