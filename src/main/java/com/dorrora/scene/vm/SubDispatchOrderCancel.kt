/*
 * Suspend extension on DispatchVm that cancels a sub-order, with a reason, through the dispatch
 * API.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService

suspend fun DispatchVm.subDispatchOrderCancel(
    orderId: String,
    subOrderId: String,
    cancelReason: String
): BaseResult<Any, Any> {

    // A fixed 2 is inserted as the third argument, between the two ids and the reason.
    return RetrofitManager.getRetrofit()
        .create(DispatchApiService::class.java)
        .subDispatchOrderCancel(orderId, subOrderId, 2, cancelReason)
}
