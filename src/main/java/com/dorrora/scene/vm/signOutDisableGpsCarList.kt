/*
 * Fetches one page of WorkCloseLocationBean entries through
 * SignApiService.signOutDisableGpsCarList, with a CommonExtraInfoBean in the result's other slot.
 */
package com.dorrora.scene.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.model.WorkCloseLocationBean

/**
 * All five arguments, including a null carGroupIds, reach the service call unchanged.
 */
suspend fun signOutDisableGpsCarList(
    page: Int,
    size: Int,
    carGroupIds: Int?,
    vkey: String,
    isSet: Int
): BaseResult<CommonExtraInfoBean, List<WorkCloseLocationBean>> {
    return RetrofitManager.retrofit.create(SignApiService::class.java)
        .signOutDisableGpsCarList(page, size, carGroupIds, vkey, isSet)
}
