package com.dorrora.scene.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService

//我收到的抽检
suspend fun checkCollection(
    page: Int,
    size: Int,
    carGroupId: String,
    vkey: String,
    userKey: String,
    checkId: Int?,
    dateFrom: String,
    dateTo: String,
    status: Int?,
    listStatus: Int?
) = RetrofitManager.getRetrofit().create(SignApiService::class.java)
    .checkCollection(
        page,
        size,carGroupId,vkey,userKey, checkId, dateFrom, dateTo, status,listStatus
    )
