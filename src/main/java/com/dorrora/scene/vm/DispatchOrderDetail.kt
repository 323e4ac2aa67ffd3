/*
 * Loads one dispatch order by id, typed with DispatchOrderHeadBean and DispatchOrderBean.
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
suspend fun dispatchOrderDetail(id:Int):BaseResult<DispatchOrderHeadBean,DispatchOrderBean>{
    // Passes only the id, unlike the three-argument call in the orderId overload.
    return RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchOrderDetail(id)
}
