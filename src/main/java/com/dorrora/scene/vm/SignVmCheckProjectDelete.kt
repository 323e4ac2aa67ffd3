package com.dorrora.scene.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService

//删除抽检项目
suspend fun checkProjectDelete(
    id: Int
) = RetrofitManager.getRetrofit().create(SignApiService::class.java)
    .checkProjectDelete(
        id
    )
