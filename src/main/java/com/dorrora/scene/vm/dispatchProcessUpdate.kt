/*
 * Works like dispatchProcessAdd but also sends the id of the process to change, forwarding all
 * thirteen arguments to DispatchApiService.dispatchProcessUpdate. Several Int parameters sit side
 * by side, so swapping two of them would still compile.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService

suspend fun dispatchProcessUpdate(id: String, processName: String, isDefault: Int, processContent: String, fieldIds: String, fieldName: String, isOnlyOnSite: Int, apply: Int, status: Int, isMatchPosition: Int, startRange: Double?, reciveRange: Double?, endRange:Double?): BaseResult<Any, Any> {
    val applicationService = RetrofitManager.retrofit.create(DispatchApiService::class.java)
    return applicationService.dispatchProcessUpdate(id, processName, isDefault, processContent, fieldIds, fieldName, isOnlyOnSite, apply, status, isMatchPosition, startRange, reciveRange, endRange)
}
