package com.dorrora.scene.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService
import com.dorrora.scene.model.ProfitInfoBean

// 车辆分润明细列表
suspend fun carProfitList(
    page: Int,  //页码
    size: Int,  //每页数量
    carGroupIdStr: String,    //车组id串
    vkey: String, //车牌号关键词
    dateFrom: String,    //开始时间
    dateTo: String,    //结束时间
    groupType: Int?,   //统计类型
): BaseResult<CommonExtraInfoBean, List<ProfitInfoBean>> =
    RetrofitManager.retrofit.create(TransportationApiService::class.java).carProfitList(page,size,carGroupIdStr,vkey,dateFrom,dateTo,groupType)
