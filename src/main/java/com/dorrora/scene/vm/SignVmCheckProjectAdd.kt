package com.dorrora.scene.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService

//新增抽检项目
suspend fun checkProjectAdd(
    name: String,
    apply: Int?,
    status: Int,
    vkeys: String
) = RetrofitManager.getRetrofit().create(SignApiService::class.java)
    .checkProjectAdd(
        name, apply,status,vkeys
    )
