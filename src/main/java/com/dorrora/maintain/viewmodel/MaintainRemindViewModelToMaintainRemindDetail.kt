/*
 * Requests a MaintainCommitBean for one vkey through ApiService.toMaintainRemindDetail and returns
 * the wrapped BaseResult.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.modei.MaintainCommitBean

suspend fun toMaintainRemindDetail(
    vkey: String
): BaseResult<Any, MaintainCommitBean> {
    // Each call creates its own proxy with RetrofitManager.retrofit.create instead of reusing one.
    val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
    return apiService.toMaintainRemindDetail(vkey)
}
