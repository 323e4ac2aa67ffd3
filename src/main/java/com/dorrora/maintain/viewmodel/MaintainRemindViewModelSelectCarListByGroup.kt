/*
 * Forwards a keyword to ApiService.selectCarListByGroup and returns its BaseResult holding a list
 * of MaintainCarGroupBean.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.modei.MaintainCarGroupBean

suspend fun selectCarListByGroup(
    keyword: String
): BaseResult<Any, List<MaintainCarGroupBean>> {
    // Each call builds a new service proxy from the shared retrofit instance.
    val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
    return apiService.selectCarListByGroup(keyword)
}
