/*
 * Suspend extension on DispatchVm that returns plain strings from the dispatch order goods query
 * for a keyword.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService

suspend fun DispatchVm.selectDispatchOrderGoodsList(keyword: String?): BaseResult<Any, List<String>> {

    // Unlike the customer queries, no fixed extra argument is sent here.
    return RetrofitManager.getRetrofit()
        .create(DispatchApiService::class.java)
        .selectDispatchOrderGoodsList(keyword)
}
