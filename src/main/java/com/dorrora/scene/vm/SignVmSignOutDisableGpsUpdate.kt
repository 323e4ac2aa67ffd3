package com.dorrora.scene.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService

/**
 * 更新签退时关闭GPS的配置
 */
suspend fun signOutDisableGpsUpdate(
    popType: Int,
    vkeys: String,
    workFrom: String,
    workTo: String,
    energyLimit: Int?
) = RetrofitManager.retrofit.create(SignApiService::class.java).signOutDisableGpsUpdate(
    popType,
    vkeys,
    workFrom,
    workTo,
    energyLimit
)
