/*
 * Loads a MaintainProjectManagerDetail2Bean list, with a MaintainProjectHeadBean header, by
 * passing isSet and maintProjectId straight to ApiService.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.modei.MaintainProjectHeadBean
import com.dorrora.maintain.modei.MaintainProjectManagerDetail2Bean

suspend fun maintSelectCarAppList(isSet: Int, 
maintProjectId: Int, 
): BaseResult<MaintainProjectHeadBean,List<MaintainProjectManagerDetail2Bean> >{
    val retrofitService = RetrofitManager.getRetrofit().create(ApiService::class.java)
    // Both arguments are Int, so a swapped order would still compile and must be checked against
    // the ApiService declaration.
    return retrofitService.maintSelectCarAppList(isSet, 
maintProjectId
)
}
