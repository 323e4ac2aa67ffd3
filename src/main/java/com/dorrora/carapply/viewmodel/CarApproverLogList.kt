/*
 * Fetches the log entries for one car application by id and returns the server's BaseResult as is.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.model.CarApplyLogBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

suspend fun carApproverLogList(
    id: Int
): BaseResult<Any, List<CarApplyLogBean>> {
    return RetrofitManager.retrofit.create(ApiService::class.java).carApproverLogList(id)
}
