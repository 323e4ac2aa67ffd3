/*
 * Sends the switch value, a vkeys string and the workFrom and workTo strings to
 * SignApiService.signOutDisableGpsUpdate and returns its untyped result, with no checks done here.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService

suspend fun signOutDisableGpsUpdate(
    signOutDisableGps: Int,
    vkeys: String,
    workFrom: String,
    workTo: String
): BaseResult<Any,Any> {
    return RetrofitManager.retrofit.create(SignApiService::class.java)
        .signOutDisableGpsUpdate(signOutDisableGps, vkeys, workFrom, workTo)
}
