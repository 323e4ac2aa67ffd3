package com.dorrora.scene.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService

//抽检项目详情
suspend fun checkProjectDetail(
    id: Int?
) = RetrofitManager.getRetrofit().create(SignApiService::class.java)
    .checkProjectDetail(
        id, 0
    )
