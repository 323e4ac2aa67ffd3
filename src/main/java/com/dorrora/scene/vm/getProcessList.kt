/*
 * Loads selectable dispatch processes for an apply value and optional status by calling the paged
 * select-list endpoint once, without requesting further pages, and returns a plain list in a
 * BaseResult.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchProcessSelectBean

suspend fun getProcessList(
    apply: Int, status: Int?
): BaseResult<Any, List<DispatchProcessSelectBean>> {
    val applicationService = RetrofitManager.retrofit.create(DispatchApiService::class.java)
    // Only the first page of 20 entries is fetched
    return applicationService.dispatchProcessSelectList(1, 20, apply, status)
}
