/*
 * Submits a supplement for a maintenance log entry by passing all six arguments, in order, to
 * ApiService.carMaintSupplement.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService

/**
 * supplementType is the only nullable argument, and a null is passed on to ApiService unchanged.
 */
suspend fun carMaintSupplement(
    logId: String,
    vkey: String,
    supplementType: Int?,
    supplementJson: String,
    remark: String,
    remindImages: String
): BaseResult<Any?, Any?> {
    val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
    return apiService.carMaintSupplement(
        logId,
        vkey,
        supplementType,
        supplementJson,
        remark,
        remindImages
    )
}
