/*
 * Suspend extension on DispatchVm that sends one sub-order id to the dispatch API's empty
 * endpoint; the result carries no typed payload.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService

suspend fun DispatchVm.subDispatchOrderEmpty(
    subOrderId: String
): BaseResult<Any, Any> {

    return RetrofitManager.getRetrofit()
        .create(DispatchApiService::class.java)
        .subDispatchOrderEmpty(subOrderId)
}
