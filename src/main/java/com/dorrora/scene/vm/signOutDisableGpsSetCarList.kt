/*
 * Paged counterpart that returns WorkCloseLocationHaveSetBean entries from
 * SignApiService.signOutDisableGpsSetCarList and, unlike the plain car list call, takes no isSet
 * argument.
 */
package com.dorrora.scene.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.model.WorkCloseLocationHaveSetBean

/**
 * page, size, a possibly null carGroupIds and vkey are forwarded unchanged.
 */
suspend fun signOutDisableGpsSetCarList(
    page: Int,
    size: Int,
    carGroupIds: Int?,
    vkey: String
): BaseResult<CommonExtraInfoBean, List<WorkCloseLocationHaveSetBean>> {
    return RetrofitManager.retrofit.create(SignApiService::class.java)
        .signOutDisableGpsSetCarList(page, size, carGroupIds, vkey)
}
