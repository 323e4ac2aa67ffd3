/*
 * Deletes a project by ID through ApiService, returning a BaseResult whose extra and payload types
 * are both Any.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService

suspend fun maintainProjectDelete(id: Int, 
): BaseResult<Any,Any >{
    val retrofitService = RetrofitManager.getRetrofit().create(ApiService::class.java)
    return retrofitService.maintainProjectDelete(id
)
}
