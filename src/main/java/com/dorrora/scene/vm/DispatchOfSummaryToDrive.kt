/*
 * Suspends while fetching the dispatch cockpit summary through DispatchApiService and returns the
 * result unchanged.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchHomeBean

/**
 * 调度驾驶舱
 */
suspend fun dispatchOfSummaryToDrive(): BaseResult<Any, DispatchHomeBean> {
    // Nothing here catches errors, so failures reach the caller.
    return RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchOfSummaryToDrive()
}
