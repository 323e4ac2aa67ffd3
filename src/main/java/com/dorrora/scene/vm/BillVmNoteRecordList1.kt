/*
 * Requests one page of reconciliation records for a date range and optional unload id.
 */
package com.dorrora.scene.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService
import com.dorrora.scene.model.BillReconciliationBean

suspend fun noteRecordList(
    page: Int,
    size: Int,
    dateFrom: String,
    dateTo: String,
    userKey: String,
    unloadId: Int?
): BaseResult<CommonExtraInfoBean?, List<BillReconciliationBean>> {
    val retsmsrService = RetrofitManager.retrofit.create(BillApiService::class.java)
    // userKey comes before unloadId here, unlike the cost summary call, so keep this order aligned
    // with the service.
    return retsmsrService.noteRecordList(page,size,dateFrom,dateTo,userKey,unloadId)

}
