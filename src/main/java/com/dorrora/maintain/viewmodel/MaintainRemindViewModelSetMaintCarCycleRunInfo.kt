/*
 * Forwards the vkeys string, a project id, a maintenance type and a cycle work date string to
 * ApiService.setMaintCarCycleRunInfo, and returns its BaseResult holding a list of
 * MaintainCarInfoBean.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.modei.MaintainCarInfoBean

suspend fun setMaintCarCycleRunInfo(
    vkeys: String,
    projectId: Int,
    maintType: Int,
    cycleWorkDate: String
): BaseResult<Any, List<MaintainCarInfoBean>> {
    val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
    // Strings are sent exactly as given, and nothing here parses or checks the date format.
    return apiService.setMaintCarCycleRunInfo(vkeys, projectId, maintType, cycleWorkDate)
}
