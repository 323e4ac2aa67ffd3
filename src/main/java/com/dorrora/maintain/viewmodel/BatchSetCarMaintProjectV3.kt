/*
 * Forwards a commit string and a remind JSON string to ApiService.batchSetCarMaintProjectV3
 * through the shared Retrofit client, suspending until it returns its untyped BaseResult
 * unchanged.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService

suspend fun batchSetCarMaintProjectV3(
    commitStr: String,
    carMaintRemindJson: String
): BaseResult<Any?, Any?> {
    val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
    return apiService.batchSetCarMaintProjectV3(commitStr, carMaintRemindJson)
}
