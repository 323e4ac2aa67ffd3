/*
 * Forwards vkey, a project id, a date JSON string, an images string and a remark to
 * ApiService.toMaintainRemind, and returns an untyped BaseResult.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService

suspend fun toMaintainRemind(
    vkey: String,
    carMaintProjectId: String,
    maintDateJson: String,
    remindImages: String,
    remark: String
): BaseResult<Any, Any> {
    val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
    // Empty strings are forwarded as they are, and this function adds no defaults.
    return apiService.toMaintainRemind(vkey, carMaintProjectId, maintDateJson, remindImages, remark)
}
