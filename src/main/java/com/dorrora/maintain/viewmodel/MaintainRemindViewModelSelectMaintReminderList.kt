/*
 * Passes vkey unchanged to ApiService.selectMaintReminderList and returns its BaseResult holding a
 * list of MaintainPersonGroupBean.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.modei.MaintainPersonGroupBean

suspend fun selectMaintReminderList(
    vkey: String
): BaseResult<Any, List<MaintainPersonGroupBean>> {
    val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
    // Callers must be inside a coroutine, because this function suspends until the service call
    // returns.
    return apiService.selectMaintReminderList(vkey)
}
