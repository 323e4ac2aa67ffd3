/*
 * Edits an existing car application approval process identified by id, forwarding the same fields
 * as the add call plus that id to ApiService.carApprovalProcessUpdate.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

/*
* 车辆申请流程—编辑
* */
suspend fun carApprovalProcessUpdate(
    id: Int,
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
    // Every argument is positional and non-null, so the order here must match ApiService's
    // parameters. The result is returned without its status being inspected.
    return RetrofitManager.getRetrofit().create(ApiService::class.java)
        .carApprovalProcessUpdate(
            id,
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
