package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService

// 清除位置列表
suspend fun cleanLocationList(
    id: Int,  //id，含义由type决定
    type: Int  //类型
): BaseResult<Any, Any> =
    RetrofitManager.retrofit.create(TransportationApiService::class.java).cleanLocationList(id,type)
