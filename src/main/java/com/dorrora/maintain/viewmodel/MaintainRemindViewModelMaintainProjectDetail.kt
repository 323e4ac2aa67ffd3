/*
 * Fetches a MaintainProjectDetailBean for one project ID via ApiService; exceptions from the
 * suspended request reach the caller uncaught.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.modei.MaintainProjectDetailBean

suspend fun maintainProjectDetail(id: Int, 
): BaseResult<Any,MaintainProjectDetailBean >{
    val retrofitService = RetrofitManager.getRetrofit().create(ApiService::class.java)
    return retrofitService.maintainProjectDetail(id
)
}
