/*
 * Looks up one WorkCloseLocationBean by its vkey through
 * SignApiService.signOutDisableGpsCarDetail, building a new service proxy from the shared Retrofit
 * instance on each call.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.model.WorkCloseLocationBean

suspend fun signOutDisableGpsCarDetail(
    vkey: String
): BaseResult<Any, WorkCloseLocationBean> {
    return RetrofitManager.retrofit.create(SignApiService::class.java)
        .signOutDisableGpsCarDetail(vkey)
}
