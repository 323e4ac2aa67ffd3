/*
 * Fetches one page of unloading sites filtered by keyword and an optional status.
 */
package com.dorrora.scene.vm

import com.dorrora.common.model.BsHeadBean
import com.dorrora.common.model.UnloadingSite
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService

/**
 * 获取卸货地列表
 *
 */

suspend fun Any.getUnloadingSiteList(
    keyword: String, page: Int, size: Int, status: Int?
): BaseResult<BsHeadBean, List<UnloadingSite>> {
    // The service method takes one more leading argument than this function, and it is always
    // given the fixed value 0.
    return RetrofitManager.retrofit.create(TransportationApiService::class.java)
        .getUnloadingSiteList(0, keyword, page, size, status)

}
