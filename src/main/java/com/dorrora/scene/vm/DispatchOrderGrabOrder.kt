/*
 * Grabs a pending dispatch order; the parameter is named id but carries the order id string, which
 * is forwarded unchanged.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService

/**
 * 抢单
 * orderId	string 必须	订单Id
 */
suspend fun dispatchOrderGrabOrder(id:String):BaseResult<Any,Any>{
    return RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchOrderGrabOrder(id)
}
