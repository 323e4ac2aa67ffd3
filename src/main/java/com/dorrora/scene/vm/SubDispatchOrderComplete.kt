/*
 * Suspend extension on DispatchVm that completes a sub-order with a transport document and
 * signature URL, returning an operation bean.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchOrderOperaBean

suspend fun DispatchVm.subDispatchOrderComplete(
    subOrderId: String,
    transportDocument: String,
    signatureUrl: String
): BaseResult<Any, DispatchOrderOperaBean> {

    // The strings are forwarded in the same order, without checks.
    return RetrofitManager.getRetrofit()
        .create(DispatchApiService::class.java)
        .subDispatchOrderComplete(subOrderId, transportDocument, signatureUrl)
}
