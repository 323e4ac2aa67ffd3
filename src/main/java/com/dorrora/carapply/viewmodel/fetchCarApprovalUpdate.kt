/*
 * Suspending call that sends a new status for the car approval with the given id and returns an
 * untyped result.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

suspend fun fetchCarApprovalUpdate(id: Int, status: Int): BaseResult<Any, Any> {
    val service = RetrofitManager.retrofit.create(ApiService::class.java)
    return service.getCarApprovalUpdate(id, status)
}
