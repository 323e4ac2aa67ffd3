/*
 * Sends an edit of a car application to the server in one suspending call, forwarding its fields
 * to ApiService.carApprovalUpdate and returning that BaseResult unchanged.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

suspend fun carApprovalUpdate(
    id: Int?,
    processId: String?,
    carUserKey: String?,
    carUserName: String?,
    purposeId: String?,
    userKey: String?,
    driverKey: String?,
    driverName: String?,
    vkey: String?,
    fundJson: String?,
    departTime: String?,
    startTime: String?,
    expectTime: String?,
    delayTime: String?,
    delayReson: String?,
    returnTime: String?,
    depLat: Double?,
    depLng: Double?,
    departure: String?,
    desLat: Double?,
    desLng: Double?,
    destination: String?,
    estimateMil: String?,
    remark: String?,
    isOneWay: Int?
): BaseResult<Any, Any> {
    // Arguments are positional and must follow the order of the ApiService declaration; most are
    // String?, so swapping two still compiles. A fixed 1 fills the slot between remark and
    // isOneWay, and callers cannot set it.
    return RetrofitManager.retrofit.create(ApiService::class.java).carApprovalUpdate(
        id, processId, carUserKey, carUserName, purposeId, userKey, driverKey, driverName,
        vkey, fundJson, departTime, startTime, expectTime, delayTime, delayReson,
        returnTime, depLat, depLng, departure, desLat, desLng, destination, estimateMil,
        remark, 1, isOneWay
    )
}
