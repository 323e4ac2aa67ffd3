/*
 * Suspends while sending a sub-order id and image URL to the dispatch API's start call, returning
 * a result typed with an operation bean.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchOrderOperaBean

suspend fun subDispatchOrderStart(
    subOrderId: String,
    imageUrl:String
): BaseResult<Any, DispatchOrderOperaBean> {
    val service = RetrofitManager.retrofit.create(DispatchApiService::class.java)
    return service.subDispatchOrderStart(subOrderId, imageUrl)
}
