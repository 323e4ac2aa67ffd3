/*
 * Fetches one page of send records by creating a BillApiService proxy from the shared Retrofit
 * instance and delegating the call to it.
 */
package com.dorrora.scene.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService
import com.dorrora.scene.model.BillOutBean

suspend fun noteSendRecord(
    page: Int, size: Int, dateFrom: String, dateTo: String, userKey: String, unloadId: Int?
): BaseResult<CommonExtraInfoBean, List<BillOutBean>?> {
    val service = RetrofitManager.retrofit.create(BillApiService::class.java)
    // All arguments, including a null unloadId, are forwarded unchanged, and nothing here catches
    // exceptions, so failures reach the caller.
    return service.noteSendRecord(page, size, dateFrom, dateTo, userKey, unloadId)
}
