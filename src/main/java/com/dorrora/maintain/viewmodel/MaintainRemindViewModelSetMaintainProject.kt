/*
 * Sends a vkey, a project JSON string and user keys to ApiService.setMaintainProject and returns
 * its untyped BaseResult.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService

suspend fun setMaintainProject(
    vkey: String,
    carMaintProjectJson: String,
    userKeys: String
): BaseResult<Any, Any> {
    val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
    // The caller must serialize the JSON, because it is passed through untouched.
    return apiService.setMaintainProject(vkey, carMaintProjectJson, userKeys)
}
