/*
 * Suspend extension on DispatchVm that sends a sub-order id to the dispatch API's receive endpoint
 * and returns an untyped result.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService

suspend fun DispatchVm.subDispatchOrderReceive(
    subOrderId: String
): BaseResult<Any, Any> {

    // A new service proxy is created on every call rather than kept.
    return RetrofitManager.getRetrofit()
        .create(DispatchApiService::class.java)
        .subDispatchOrderReceive(subOrderId)
}
