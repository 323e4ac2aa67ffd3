/*
 * Adds a dispatch process by creating the DispatchApiService from RetrofitManager's shared
 * Retrofit instance and forwarding every argument to its dispatchProcessAdd in the same order. The
 * three nullable range values pass through as null when absent, and the server reply comes back as
 * a BaseResult.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService

suspend fun dispatchProcessAdd(processName: String, isDefault: Int, processContent: String, fieldIds: String, fieldName: String, isOnlyOnSite: Int, apply: Int, status: Int, isMatchPosition: Int, startRange: Double?, reciveRange: Double?, endRange:Double?): BaseResult<Any, Any> {
    val applicationService = RetrofitManager.retrofit.create(DispatchApiService::class.java)
    return applicationService.dispatchProcessAdd(processName, isDefault, processContent, fieldIds, fieldName, isOnlyOnSite, apply, status, isMatchPosition, startRange, reciveRange, endRange)
}
