package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService
import com.dorrora.scene.model.CarWorkingBean

// 车辆运营统计详情
suspend fun carOperationAnalysisDetail(
    vkey: String?,  //车牌
    dateFrom: String?,   //开始时间
    dateTo: String?,    //结束时间
): BaseResult<Any, CarWorkingBean> =
    RetrofitManager.retrofit.create(TransportationApiService::class.java).carOperationAnalysisDetail(vkey,dateFrom,dateTo)
