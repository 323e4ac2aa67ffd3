/*
 * Passes the integer switch value to SignApiService.setCarCheck and returns the untyped BaseResult
 * it produces.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService

suspend fun setCarCheck(checkSwitch: Int):BaseResult<Any,Any>{
    return RetrofitManager.retrofit.create(SignApiService::class.java).setCarCheck(checkSwitch)
}
