package com.dorrora.scene.vm

import com.dorrora.common.model.Bs
import com.dorrora.common.model.BsHeadBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService

// 乙方名称管理列表
suspend fun getBsNameList(
    keyword: String, // bs方名称关键字
    page: Int, //页码
    size: Int, // 每页数量
    status: Int?, // 状态
): BaseResult<BsHeadBean, List<Bs>> =
    RetrofitManager.retrofit.create(TransportationApiService::class.java)
        .getBsNameList(0,keyword,page,size,status)
