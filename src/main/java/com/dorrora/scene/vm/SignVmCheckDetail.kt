package com.dorrora.scene.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService

//抽检详情
suspend fun checkDetail(
    page: Int,
    size: Int,
    signId: String,
    signType: String,
    vkey: String,
) = RetrofitManager.getRetrofit().create(SignApiService::class.java)
    .checkDetail(
        page,
        size,signId, signType,vkey
    )
