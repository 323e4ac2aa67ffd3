/*
 * Fetches one page of shipment statistics grouped by driver, taking the per-car query's arguments
 * plus userKey, which sits right after the date range.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService
import com.dorrora.scene.model.TransportByDriverBean
import com.dorrora.scene.model.TransportByDriverHeadBean

/**
 * 按司机统计
 */

suspend fun Any.rptShipmentByDriverApp(
    page: Int, size: Int, dateFrom: String, dateTo: String,
    userKey: String, carGroupId: String, vkey: String, bsId: Int?, unloadingSiteId: Int?
): BaseResult<TransportByDriverHeadBean, List<TransportByDriverBean>> {
    // All nine arguments are forwarded in declared order, so any change to the parameter order
    // here must match the service method.
    return RetrofitManager.retrofit.create(TransportationApiService::class.java).rptShipmentByDriverApp(
        page, size, dateFrom, dateTo, userKey, carGroupId, vkey, bsId, unloadingSiteId
    )

}
