/*
 * Fetches one page of shipment statistics grouped by car, with a head object and a list of per-car
 * rows.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService
import com.dorrora.scene.model.TransportByCarBean
import com.dorrora.scene.model.TransportByCarHeadBean

/**
 * 按车统计
 */

suspend fun Any.rptShipmentByCarApp(
    page: Int, size: Int, dateFrom: String, dateTo: String, carGroupId: String, vkey: String, bsId: Int?, unloadingSiteId: Int?
): BaseResult<TransportByCarHeadBean, List<TransportByCarBean>> {
    // bsId and unloadingSiteId may be null and are forwarded as null; the other arguments pass
    // through unchanged in declared order.
    return RetrofitManager.retrofit.create(TransportationApiService::class.java).rptShipmentByCarApp(
        page, size, dateFrom,  dateTo, carGroupId, vkey, bsId, unloadingSiteId
    )

}
