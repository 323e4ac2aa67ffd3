/*
 * Like maintainProjectDetail, takes one project ID, but calls ApiService.maintainProjectDetail2
 * and returns its result typed as ProjectListV3Bean.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.model.ProjectListV3Bean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService

suspend fun maintainProjectDetail2(id: Int, 
): BaseResult<Any,ProjectListV3Bean >{
    val retrofitService = RetrofitManager.getRetrofit().create(ApiService::class.java)
    return retrofitService.maintainProjectDetail2(id
)
}
