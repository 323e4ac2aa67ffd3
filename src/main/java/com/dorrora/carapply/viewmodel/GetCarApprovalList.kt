/*
 * Requests one page of car applications filtered by isApproval and an optional status, the same
 * two filters that CarApprovalListSourceFactory takes.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

/**
 * 获取审批列表
 */
suspend fun getCarApprovalList(
    page: Int,
    size: Int,
    isApproval: Int,
    status: Int?
): BaseResult<CommonExtraInfoBean, List<CarApplyBean>> {
    // Page and size pass straight through with no check.
    return RetrofitManager.retrofit.create(ApiService::class.java).getCarApprovalList(
        page,
        size,
        isApproval,
        status
    )
}
