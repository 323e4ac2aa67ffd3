/*
 * Loads the maintenance project info for one vkey from ApiService; the data slot of the BaseResult
 * is nullable, so callers must handle a missing MaintainProjectInfoBean.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.modei.MaintainProjectInfoBean

suspend fun getMaintainProjectInfo(
    vkey: String
): BaseResult<Any?, MaintainProjectInfoBean?> {
    val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
    return apiService.getMaintainProjectInfo(vkey)
}
