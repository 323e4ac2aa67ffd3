/*
 * Submits notes for a date as an already serialized JSON string with a remark, and returns a
 * result whose head and body are both untyped.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService

/**
 * 回收
 */
suspend fun noteRepo(
    date: String,
    userKey: String,
    noteJson: String,
    remark: String
): BaseResult<Any?, Any?> {
    val retsmsrService = RetrofitManager.retrofit.create(BillApiService::class.java)
    return retsmsrService.noteRepo(date, userKey, noteJson, remark)
}
