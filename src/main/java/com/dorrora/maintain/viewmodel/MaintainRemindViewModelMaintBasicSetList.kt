/*
 * Requests one page of MaintainBasicSetBean records from ApiService.maintBasicSetList, passing
 * every argument through in order and returning the BaseResult, with its CommonExtraInfoBean
 * extra, unchanged.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.modei.MaintainBasicSetBean

suspend fun maintBasicSetList(page: Int, 
size: Int, 
carGroupIdStr: String, 
vkey: String, 
status: Int?,
projectId: Int?,

): BaseResult<CommonExtraInfoBean,List<MaintainBasicSetBean> >{
    val retrofitService = RetrofitManager.getRetrofit().create(ApiService::class.java)
    // Nothing is caught here, so a failed request surfaces as an exception in the caller's
    // coroutine.
    return retrofitService.maintBasicSetList(page, 
size, 
carGroupIdStr, 
vkey, 
status,
projectId
)
}
