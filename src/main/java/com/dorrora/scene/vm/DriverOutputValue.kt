package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService
import com.dorrora.scene.model.DriverOutputBean
import com.dorrora.scene.model.DriverOutputHeadBean

// 人员产值列表
suspend fun driverOutputValue(
    month: String  //月份
): BaseResult<DriverOutputHeadBean, List<DriverOutputBean>> =
RetrofitManager.retrofit.create(TransportationApiService::class.java).driverOutputValue(month)
