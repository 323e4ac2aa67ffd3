/*
 * Creates a project by forwarding its name, cycle fields, date type, alert threshold, unit and
 * user-group ID string to ApiService, returning a ProjectIdBean result.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.modei.ProjectIdBean

suspend fun maintainProjectAdd(projectName: String, 
cycleNum: Int?, 
cycleTimeYear: Int?, 
cycleTimeMonth: Int?, 
cycleTimeDay: Int?, 
dateType: Int, 
alertThreshold: Int, 
unit: Int, 
userGroupIds: String, 
): BaseResult<Any,ProjectIdBean >{
    val retrofitService = RetrofitManager.getRetrofit().create(ApiService::class.java)
    // Many adjacent Int parameters mean this argument order must match the ApiService signature
    // exactly.
    return retrofitService.maintainProjectAdd(projectName, 
cycleNum, 
cycleTimeYear, 
cycleTimeMonth, 
cycleTimeDay, 
dateType, 
alertThreshold, 
unit, 
userGroupIds
)
}
