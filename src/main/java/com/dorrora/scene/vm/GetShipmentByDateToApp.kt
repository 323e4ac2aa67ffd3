package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService
import com.dorrora.scene.model.TransportByDateBean
import com.dorrora.scene.model.TransportByDateHeadBean

// 按日期出货统计
suspend fun getShipmentByDateToApp(
    page: Int,   // 页码
    size: Int,     // 每页数量
    dateFrom: String,   // 开始时间
    dateTo: String,    // 结束时间
    bsId: Int?,      // bs方id
    unloadingSiteId: Int?,   // 卸货地id
    carGroupId: String,     // 车组id
    vkey: String,      // 车牌号
): BaseResult<TransportByDateHeadBean, List<TransportByDateBean>> =
    RetrofitManager.retrofit.create(TransportationApiService::class.java)
        .getShipmentByDateToApp(page,size,dateFrom,dateTo,bsId,unloadingSiteId,carGroupId,vkey)
