/*
 * Submits an approval pass for a car application by forwarding every caller argument, in order, to
 * ApiService.carApprovalPass and returning its result unchanged.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

/**
 * The id, the four coordinates and isOneWay are nullable and are passed through as they are, with
 * no check or default here.
 */
suspend fun carApprovalPass(
    id: Int?,
    processId: String,
    carUserKey: String,
    carUserName: String,
    purposeId: String,
    userKey: String,
    driverKey: String,
    driverName: String,
    vkey: String,
    fundJson: String,
    departTime: String,
    startTime: String,
    expectTime: String,
    delayTime: String,
    delayReson: String,
    returnTime: String,
    depLat: Double?,
    depLng: Double?,
    departure: String,
    desLat: Double?,
    desLng: Double?,
    destination: String,
    estimateMil: String,
    remark: String,
    isOneWay: Int?
): BaseResult<Any, Any?> {
    // Two fixed values of 1 are inserted, one after remark and one after isOneWay, so callers
    // cannot set them. Arguments go by position, so reordering this list would shift values into
    // the wrong parameters.
    return RetrofitManager.getRetrofit().create(
        ApiService::class.java).carApprovalPass(
            id,
            processId,
            carUserKey,
            carUserName,
            purposeId,
            userKey,
            driverKey,
            driverName,
            vkey,
            fundJson,
            departTime,
            startTime,
            expectTime,
            delayTime,
            delayReson,
            returnTime,
            depLat,
            depLng,
            departure,
            desLat,
            desLng,
            destination,
            estimateMil,
            remark,
            1,
            isOneWay,
        1
    )
}
