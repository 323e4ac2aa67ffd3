/*
 * Sends the vehicle key and user key strings to ApiService.carBatchSet through the shared Retrofit
 * client and returns the server result unchanged.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService

suspend fun carBatchSet(carVKeys: String, userKeys: String): BaseResult<Any?, Any?> {
    val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
    return apiService.carBatchSet(
        carVKeys,
        userKeys
    )
}
