/*
 * Parameterless suspending call that asks SignApiService.signDetail for a single SignDetailBean
 * and returns the result as received.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.model.SignDetailBean

suspend fun signDetail(): BaseResult<Any, SignDetailBean> {
    return RetrofitManager.retrofit.create(SignApiService::class.java).signDetail()
}
