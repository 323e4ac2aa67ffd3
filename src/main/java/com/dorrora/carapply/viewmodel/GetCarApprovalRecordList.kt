/*
 * Queries one page of car application records under many optional filters and returns the list
 * with a CommonExtraInfoBean alongside it.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

/**
 * Time filters come as From/To string pairs for depart, return and create times, and a null filter
 * is passed on as null.
 */
suspend fun getCarApprovalRecordList(
    page: Int,
    size: Int,
    vKey: String?,
    requestUserKey: String?,
    approverUserKey: String?,
    driverUserKey: String?,
    status: Int?,
    processId: Int?,
    departTimeFrom: String?,
    departTimeTo: String?,
    returnTimeFrom: String?,
    returnTimeTo: String?,
    createTimeFrom: String?,
    createTimeTo: String?,
    orderField: Int?,
    carUserAuth: Int?,
    carUserKey: String?,
): BaseResult<CommonExtraInfoBean, List<CarApplyBean>> {
    // All seventeen arguments are positional, so this order must stay in step with the ApiService
    // declaration.
    return RetrofitManager.retrofit.create(ApiService::class.java).getCarApprovalRecordList(
        page,
        size,
        vKey,
        requestUserKey,
        approverUserKey,
        driverUserKey,
        status,
        processId,
        departTimeFrom,
        departTimeTo,
        returnTimeFrom,
        returnTimeTo,
        createTimeFrom,
        createTimeTo,
        orderField,
        carUserAuth,
        carUserKey,
    )
}
