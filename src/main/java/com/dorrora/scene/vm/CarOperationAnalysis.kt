package com.dorrora.scene.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService
import com.dorrora.scene.model.OperationAnalysisCarBean

// 车辆营运统计分析列表
suspend fun carOperationAnalysis(
    dateFrom: String,   //开始时间
    dateTo: String,    //结束时间
    carGroupIds: String,  //车组id串
    vkey: String,   //查询关键字
    sortType: Int?,  //排序类型
    page: Int,  //页码
    size: Int,  //每页数量
): BaseResult<CommonExtraInfoBean, List<OperationAnalysisCarBean>> =
    RetrofitManager.retrofit.create(TransportationApiService::class.java).carOperationAnalysis(dateFrom,dateTo,carGroupIds,vkey,sortType,page,size)
