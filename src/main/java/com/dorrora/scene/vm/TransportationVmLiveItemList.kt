/*
 * Fetches a list of live data items for one pid; the head part of the result is typed Any.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService
import com.dorrora.scene.model.TransportHomeBean

/**
 * 按pid查询实时数据列表
 *
 */

suspend fun Any.liveItemList(
    pid: Int
): BaseResult<Any, List<TransportHomeBean>> {
    // A new service proxy is created from the shared Retrofit instance on each call.
    return RetrofitManager.retrofit.create(TransportationApiService::class.java)
        .liveItemList(pid)

}
