/*
 * Overloads dispatchOrderDetail with an extra orderId; Kotlin picks this one whenever two Int
 * arguments are passed.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchOrderBean
import com.dorrora.scene.model.DispatchOrderHeadBean

/**
 * 订单信息
 * id	int 必须	调度订单Id
 */
suspend fun dispatchOrderDetail(id:Int, orderId:Int):BaseResult<DispatchOrderHeadBean,DispatchOrderBean>{
    // A fixed trailing 0 follows id and orderId.
    return RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchOrderDetail(id,orderId,0)
}
