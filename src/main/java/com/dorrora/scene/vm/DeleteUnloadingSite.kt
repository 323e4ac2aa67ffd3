package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService

/**
 * Desc: 删除 卸货点
 */
suspend fun deleteUnloadingSite(id: Int): BaseResult<Any, Any> =
    RetrofitManager.retrofit.create(TransportationApiService::class.java)
        .unloadingSiteDelete(id = id)
