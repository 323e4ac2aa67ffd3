package com.dorrora.scene.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService

//抽检项目列表
suspend fun checkProjectList(
    page: Int,
    size: Int,
    status: Int?,
) = RetrofitManager.getRetrofit().create(SignApiService::class.java)
    .checkProjectList(
        page,
        size, status,
    )
