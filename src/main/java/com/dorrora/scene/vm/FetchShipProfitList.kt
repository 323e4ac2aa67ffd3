package com.dorrora.scene.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService
import com.dorrora.scene.model.ProfitInfoBean

/**
 * Desc: 获取 运输利润列表
 */
suspend fun fetchShipProfitList(
    page: Int,
    size: Int,
    carGroupIdStr: String,
    vkey: String,
    dateFrom: String,
    dateTo: String,
    groupType: Int?
): BaseResult<CommonExtraInfoBean, List<ProfitInfoBean>> =
    RetrofitManager.retrofit.create(TransportationApiService::class.java)
        .shipProfitList(
            page = page,
            size = size,
            carGroupIdStr = carGroupIdStr,
            vkey = vkey,
            dateFrom = dateFrom,
            dateTo = dateTo,
            groupType = groupType
        )
