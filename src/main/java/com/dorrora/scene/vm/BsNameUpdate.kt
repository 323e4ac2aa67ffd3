package com.dorrora.scene.vm

import com.dorrora.common.model.PointUpdateBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService

// 乙方名称管理编辑
suspend fun bsNameUpdate(
    id: Int,
    bsName: String,
    status: Int?,  // 状态
    isCloseConfirm: Int?,  // 是否关闭确认
): BaseResult<Any, PointUpdateBean> =
    RetrofitManager.retrofit.create(TransportationApiService::class.java).bsNameUpdate(id,bsName,status,isCloseConfirm)
