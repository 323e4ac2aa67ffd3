/*
 * Suspends while sending a sub-order id, transport document and signature URL to the dispatch API,
 * returning an untyped result.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService

suspend fun subDispatchOrderSignature(
    subOrderId: String,
    transportDocument: String,
    signatureUrl:String
): BaseResult<Any, Any> {
    // Retrofit builds a new service proxy on every call.
    val service = RetrofitManager.retrofit.create(DispatchApiService::class.java)
    return service.subDispatchOrderSignature(subOrderId, transportDocument, signatureUrl)
}
