/*
 * Submits a new car-use application by handing every field to carApprovalAdd on ApiService and
 * returning its untyped BaseResult.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

/**
 * The coordinates and isOneWay are nullable and are forwarded as they are. No field is checked
 * here, so any validation must happen before the call. The proxy call takes one more argument than
 * this function exposes: a literal 1 placed between remark and isOneWay.
 */
suspend fun carApprovalAdd(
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
): BaseResult<Any, Any> = RetrofitManager.getRetrofit().create(ApiService::class.java).carApprovalAdd(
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
    isOneWay
)
