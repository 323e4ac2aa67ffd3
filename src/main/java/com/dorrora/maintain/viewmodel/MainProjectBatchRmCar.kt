/*
 * Forwards a key string and an optional project id to ApiService.mainProjectBatchRmCar and returns
 * its untyped result; a null maintProjectId is passed on unchanged.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService

suspend fun mainProjectBatchRmCar(
    vkeys: String,
    maintProjectId: Int?
): BaseResult<Any?, Any?> {
    val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
    return apiService.mainProjectBatchRmCar(vkeys, maintProjectId)
}
