/*
 * Sends a project id string and a switch value to ApiService.updateMaintainProjectSwitch and
 * returns its untyped BaseResult.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService

suspend fun updateMaintainProjectSwitch(
    id: String,
    projectSwitch: Int
): BaseResult<Any, Any> {
    val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
    // Nothing here catches errors, so any exception from the call reaches the caller.
    return apiService.updateMaintainProjectSwitch(id, projectSwitch)
}
