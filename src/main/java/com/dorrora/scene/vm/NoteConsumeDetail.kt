/*
 * Fetches one page of fuel consumption detail rows filtered by date range, unload point, userKey
 * and vkey, with an optional CommonExtraInfoBean head.
 */
package com.dorrora.scene.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService
import com.dorrora.scene.model.BillConsumeBean

/**
 * des:流水管理(用油)-明细
 */
suspend fun noteConsumeDetail(
    page: Int,
    size: Int,
    dateFrom: String?,
    dateTo: String?,
    unloadId: Int?,
    userKey: String?,
    vkey: String?
): BaseResult<CommonExtraInfoBean?, List<BillConsumeBean>> {
    val service = RetrofitManager.retrofit.create(BillApiService::class.java)
    // All seven arguments pass through unchanged, so nulls reach the service exactly as given.
    return service.noteConsumeDetail(page, size, dateFrom, dateTo, unloadId, userKey, vkey)
}
