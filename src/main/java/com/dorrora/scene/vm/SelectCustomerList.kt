/*
 * Suspend extension on DispatchVm that fetches the customer list for an optional keyword through
 * the dispatch API.
 */
package com.dorrora.scene.vm

import com.dorrora.common.model.DispatchCustomerBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService

suspend fun DispatchVm.selectCustomerList(keyword: String?): BaseResult<Any, List<DispatchCustomerBean>> {

    // The keyword may be null and is forwarded as is, with a fixed 0 as the second argument.
    return RetrofitManager.getRetrofit()
        .create(DispatchApiService::class.java)
        .selectCustomerList(keyword, 0)
}
