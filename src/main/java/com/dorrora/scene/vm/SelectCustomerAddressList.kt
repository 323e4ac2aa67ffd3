/*
 * Suspend extension on DispatchVm that fetches customer addresses through the dispatch API and
 * returns the server's wrapped list.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchAddressBean

suspend fun DispatchVm.selectCustomerAddressList(
    type: Int,
    customerId: Int?,
    keyword: String?
): BaseResult<Any, List<DispatchAddressBean>> {

    // The three arguments pass through unchanged, and a fixed 0 is appended as the fourth.
    return RetrofitManager.getRetrofit()
        .create(DispatchApiService::class.java)
        .selectCustomerAddressList(type, customerId, keyword, 0)
}
