package com.dorrora.scene.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService

//编辑抽检项目
suspend fun checkProjectUpdate(
    id: Int,
    name: String,
    apply: Int?,
    status: Int,
    vkeys: String
) = RetrofitManager.getRetrofit().create(SignApiService::class.java)
    .checkProjectUpdate(
        id, name, apply,status,vkeys
    )
