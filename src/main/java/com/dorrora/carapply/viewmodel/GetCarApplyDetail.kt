/*
 * Loads the detail of one car application; the reply pairs a CarApplyHeadBean with a CarApplyBean.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.carapply.model.CarApplyHeadBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

/**
 * 获取用车申请/审批详情
 */
suspend fun getCarApplyDetail(
    id: Int?,
    gpsType: Int,
    processId: Int?,
    status: Int?
): BaseResult<CarApplyHeadBean, CarApplyBean> {
    // Only gpsType is required; id, processId and status may be null.
    return RetrofitManager.retrofit.create(ApiService::class.java).carApprovalDetail(
        id, gpsType, processId, status
    )
}
