/*
 * Loads the detail of one car application process by id. A null id is forwarded unchanged, and a
 * fixed 0 fills the second ApiService argument.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.common.model.CarApplyProcessSetBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

/*车辆申请流程管理 - 详情
* */
suspend fun carApprovalProcessDetail(id: Int?): BaseResult<Any, CarApplyProcessSetBean?> {
    return RetrofitManager.getRetrofit().create(ApiService::class.java).carApprovalProcessDetail(id, 0)
}
