package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService
import com.dorrora.scene.model.TransportationFuncBean

/**
 * Desc: 获取 运输功能信息
 */
suspend fun fetchTransporOutput(): BaseResult<Any, TransportationFuncBean> =
    RetrofitManager.retrofit.create(TransportationApiService::class.java)
        .transporOutput()
