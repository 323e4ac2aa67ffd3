/*
 * Takes no arguments and fetches, through SignApiService.signCollection, a result that pairs a
 * SignHomeHeadBean header with a list of SignHomeBean rows.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.model.SignHomeBean
import com.dorrora.scene.model.SignHomeHeadBean

suspend fun signCollection(): BaseResult<SignHomeHeadBean, List<SignHomeBean>> {
    return RetrofitManager.retrofit.create(SignApiService::class.java).signCollection()
}
