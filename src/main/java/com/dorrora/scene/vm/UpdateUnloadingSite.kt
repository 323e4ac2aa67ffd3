package com.dorrora.scene.vm

import com.dorrora.common.model.PointUpdateBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService

/**
 * Desc: 修改 卸货点
 */
suspend fun updateUnloadingSite(
    id: Int,
    unloadingSite: String,
    status: Int?,
    isCloseConfirm: Int?
): BaseResult<Any, PointUpdateBean> =
    RetrofitManager.retrofit.create(TransportationApiService::class.java).unloadingSiteUpdate(
        id = id,
        unloadingSite = unloadingSite,
        status = status,
        isCloseConfirm = isCloseConfirm
    )
