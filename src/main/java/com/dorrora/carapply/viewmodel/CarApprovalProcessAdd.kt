/*
 * Adds a car application approval process by handing the name, flags, content, approver JSON and
 * SMS id strings straight to ApiService.carApprovalProcessAdd.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

/*
* 车辆申请流程—添加
* */
suspend fun carApprovalProcessAdd(
    name: String,
    isDefault: Int,
    status: Int,
    processContent: String,
    isFund: Int,
    field: String,
    approverJson: String,
    passApproveSmsIds: String,
    rejectApproveSmsIds: String,
    passDelaySmsIds: String,
    rejectDelaySmsIds: String,
    returnSmsIds: String
): BaseResult<Any, Any> {
    // Arguments go by position in the same order as the parameters, so the five SMS id strings
    // must keep their sequence. No validation happens before the request.
    return RetrofitManager.getRetrofit().create(ApiService::class.java).carApprovalProcessAdd(
        name,
        isDefault,
        status,
        processContent,
        isFund,
        field,
        approverJson,
        passApproveSmsIds,
        rejectApproveSmsIds,
        passDelaySmsIds,
        rejectDelaySmsIds,
        returnSmsIds
    )
}
