package com.dorrora.scene.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService

/**
 * 签到配置
 */
suspend fun signSetFenceList(page:Int,size:Int, keyword:String,isSet:Int) = RetrofitManager.retrofit.create(
    SignApiService::class.java)
    .signSetFenceList(page,size,keyword,isSet,0)
