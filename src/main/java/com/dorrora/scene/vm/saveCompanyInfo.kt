/*
 * Suspending wrapper that passes the limit flag and the parking-selection JSON string unchanged to
 * SignApiService.saveCompanyInfo and returns its result.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService

suspend fun saveCompanyInfo(
    limitParkingSign : Int,
    parkSelJson:String
):BaseResult<Any,Any>{
    return RetrofitManager.retrofit.create(SignApiService::class.java).saveCompanyInfo(limitParkingSign,parkSelJson)
}
