/*
 * Calls ApiService.batchSetCarMaintainProject with the given keys and project JSON, suspending
 * until the response arrives.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService

/**
 * The result's type arguments are non-null Any, unlike the nullable ones in the other calls here.
 */
suspend fun batchSetCarMaintainProject(
    vkeys: String,
    carMaintProjectJson: String
): BaseResult<Any, Any> {
    val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
    return apiService.batchSetCarMaintainProject(vkeys, carMaintProjectJson)
}
