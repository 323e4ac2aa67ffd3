/*
 * Marks a dispatch order complete by forwarding its id to DispatchApiService and returning the
 * untouched BaseResult.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService

/**
 * 完成订单（接口）
 */
suspend fun dispatchOrderComplete(orderId:String):BaseResult<Any,Any>{
    return RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchOrderComplete(orderId)
}
