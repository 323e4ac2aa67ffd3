/*
 * Forwards a project id, name, optional year, month and day cycle values, date type, threshold,
 * unit, switch and user group ids to ApiService.maintainProjectEdit, and returns its BaseResult
 * holding a ProjectIdBean.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.modei.ProjectIdBean

suspend fun maintainProjectEdit(
    id: Int,
    projectName: String,
    cycleNum: Int?,
    cycleTimeYear: Int?,
    cycleTimeMonth: Int?,
    cycleTimeDay: Int?,
    dateType: Int,
    alertThreshold: Int,
    unit: Int,
    projectSwitch: Int,
    userGroupIds: String
): BaseResult<Any, ProjectIdBean> {
    val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
    // Arguments go through unchanged and in order, and the nullable cycle values are not checked
    // here.
    return apiService.maintainProjectEdit(id, projectName,
        cycleNum, cycleTimeYear, cycleTimeMonth, cycleTimeDay, dateType, alertThreshold, unit, projectSwitch, userGroupIds)
}
