/*
 * Requests one page of BillRecoveryBean records for a date range and optional unload id; unlike
 * the other list calls, the head type CommonExtraInfoBean is non-null.
 */
package com.dorrora.scene.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService
import com.dorrora.scene.model.BillRecoveryBean

suspend fun noteRepoRecord(
     page: Int,
     size: Int,
     dateFrom: String,
     dateTo: String,
     userKey: String,
     unloadId: Int?
): BaseResult<CommonExtraInfoBean, List<BillRecoveryBean>> {
    val retsmsrService = RetrofitManager.retrofit.create(BillApiService::class.java)
    // Argument order must match the service method.
    return retsmsrService.noteRepoRecord(page,size,dateFrom,dateTo,userKey,unloadId)
}
