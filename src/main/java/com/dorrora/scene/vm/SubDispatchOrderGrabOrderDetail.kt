/*
 * Suspend extension on DispatchVm that loads driver detail beans for an integer id from the
 * dispatch API.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchDriverDetailBean

suspend fun DispatchVm.subDispatchOrderGrabOrderDetail(
    id: Int
): BaseResult<Any, MutableList<DispatchDriverDetailBean>> {

    // The payload is typed as a MutableList, so callers can change the returned list in place.
    return RetrofitManager.getRetrofit()
        .create(DispatchApiService::class.java)
        .subDispatchOrderGrabOrderDetail(id)
}
