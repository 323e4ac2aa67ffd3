/*
 * Fetches one page of shipments grouped by work shift, returning a head object alongside the
 * page's list; the Any receiver is never read.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService
import com.dorrora.scene.model.TransportByWorkShiftBean
import com.dorrora.scene.model.TransportByWorkShiftHeadBean

/**
 * 按班次查询运单的按班次查询运单分页
 *
 */

suspend fun Any.getShipmentByShiftToApp(
    page: Int, size: Int, dateFrom: String, dateTo: String, shiftId: Int?, userKey: String, carGroupId: String, vkey: String
): BaseResult<TransportByWorkShiftHeadBean, List<TransportByWorkShiftBean>> {
    // All eight arguments are forwarded unchanged and in order, a null shiftId is passed on as
    // null, and no error is caught here.
    return RetrofitManager.retrofit.create(TransportationApiService::class.java).getShipmentByShiftToApp(
        page, size, dateFrom,  dateTo, shiftId,  userKey, carGroupId, vkey
    )

}
