/*
 * Requests one page of note cost summaries by unload over a date range, passing each argument
 * straight to BillApiService and returning its head-and-list result as is.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService
import com.dorrora.scene.model.BillConsumeSummaryHeadBean
import com.dorrora.scene.model.BillConsumeSummaryUnloadBean

suspend fun noteCostSummaryByUnloadList(
    page: Int,
    size: Int,
    dateFrom: String,
    dateTo: String,
    unloadId:Int?,userKey: String,vkey: String
): BaseResult<BillConsumeSummaryHeadBean?, List<BillConsumeSummaryUnloadBean>> {
    val retsmsrService = RetrofitManager.retrofit.create(BillApiService::class.java)
    // Arguments are passed by position, so their order here must match the service method's
    // parameters.
    return retsmsrService.noteCostSummaryByUnloadList(page,size,dateFrom,dateTo,unloadId,userKey,vkey)
}
