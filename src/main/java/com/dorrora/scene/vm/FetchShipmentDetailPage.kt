package com.dorrora.scene.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService
import com.dorrora.scene.model.TransportDetailListBean

/**
 * Desc: 获取 运输明细分页内容
 */
suspend fun fetchShipmentDetailPage(
    page: Int,
    size: Int,
    dateFrom: String,
    dateTo: String,
    carGroupId: String,
    vkey: String,
    userKey: String,
    bsId: Int?,
    unloadingSiteId: Int?,
    shiftId: Int?,
    shipType: String,
    dateType: Int
): BaseResult<CommonExtraInfoBean, List<TransportDetailListBean>> =
    RetrofitManager.retrofit.create(TransportationApiService::class.java)
        .shipmentDetailPage(
            page = page,
            size = size,
            dateFrom = dateFrom,
            dateTo = dateTo,
            carGroupId = carGroupId,
            vkey = vkey,
            userKey = userKey,
            bsId = bsId,
            unloadingSiteId = unloadingSiteId,
            shiftId = shiftId,
            shipType = shipType,
            dateType = dateType
        )
