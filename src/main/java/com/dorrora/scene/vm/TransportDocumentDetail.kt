/*
 * Suspends while fetching details for one sub-order id from the dispatch API, returning a result
 * typed with a head bean and a mutable list of log beans.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.TransportDocumentHeadBean
import com.dorrora.scene.model.TransportDocumentLogBean

suspend fun transportDocumentDetail(
    subOrderId: String
): BaseResult<TransportDocumentHeadBean, MutableList<TransportDocumentLogBean>> {
    // Retrofit builds a new service proxy on every call.
    val service = RetrofitManager.retrofit.create(DispatchApiService::class.java)
    return service.transportDocumentDetail(subOrderId)
}
