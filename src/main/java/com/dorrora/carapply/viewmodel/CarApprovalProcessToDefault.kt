/*
 * Marks the process with the given id as the default through ApiService, always passing 0 as the
 * second argument.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

/*
* 车辆申请流程—设置默认
* */
suspend fun carApprovalProcessToDefault(id: Int): BaseResult<Any, Any> {
    return RetrofitManager.getRetrofit().create(ApiService::class.java).carApprovalProcessToDefault(
        id,
        0)
}
