/*
 * Cancels a dispatch order by passing the order id and cancel reason straight to
 * DispatchApiService, returning its result unchanged.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService

/**
 * 取消订单
 */
suspend fun dispatchOrderCancel(orderId:String,cancelReason:String):BaseResult<Any,Any>{
    return RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchOrderCancel(orderId,cancelReason)
}
