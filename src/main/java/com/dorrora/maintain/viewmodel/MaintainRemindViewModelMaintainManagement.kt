/*
 * Fetches a MaintainHomeBean with no request parameters, returning ApiService's BaseResult without
 * changes or error handling.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.modei.MaintainHomeBean

suspend fun maintainManagement(
): BaseResult<Any,MaintainHomeBean >{
    val retrofitService = RetrofitManager.getRetrofit().create(ApiService::class.java)
    return retrofitService.maintainManagement(

)
}
