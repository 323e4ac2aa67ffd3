/*
 * Fetches a MaintainRepairDetailListBean list for one log ID and supplement type by forwarding the
 * three arguments to the matching ApiService call.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.modei.MaintainRepairDetailListBean

suspend fun maintLogSupplementDetail(vkey: String, 
supplementType: Int?, 
logId: String, 
): BaseResult<Any,List<MaintainRepairDetailListBean> >{
    // An ApiService implementation is created on every call to this function.
    val retrofitService = RetrofitManager.getRetrofit().create(ApiService::class.java)
    return retrofitService.maintLogSupplementDetail(vkey, 
supplementType, 
logId
)
}
