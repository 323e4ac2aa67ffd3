/*
 * Suspending call that requests the default car approval process for the given id.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.model.ResetIdDataBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

suspend fun fetchDefaultCarApprovalProcess(id: Int): BaseResult<Any, ResetIdDataBean> {
    val service = RetrofitManager.retrofit.create(ApiService::class.java)
    // The second argument is fixed at 0, so callers cannot choose it.
    return service.useDefaultCarApprvoalProcess(id, 0)
}
