/*
 * Deletes a dispatch order by id through DispatchApiService; the nullable id is forwarded as is,
 * null included.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService

/**
 * 删除订单
 * id	int 必须	调度订单Id
 */
suspend fun dispatchOrderDelete(id:Int?):BaseResult<Any,Any>{
    return RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchOrderDelete(id)
}
