/*
 * Sends notes for a date as a serialized JSON string with a remark, taking the same parameters as
 * noteRepo but calling noteSend on the service.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService

/**
 * 发布
 */
suspend fun noteSend(
    date: String,
    userKey: String,
    noteJson: String,
    remark: String
): BaseResult<Any?, Any?> {
    val retsmsrService = RetrofitManager.retrofit.create(BillApiService::class.java)
    return retsmsrService.noteSend(date, userKey, noteJson, remark)
}
