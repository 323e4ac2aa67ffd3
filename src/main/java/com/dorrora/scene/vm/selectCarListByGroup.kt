/*
 * Sends a search keyword to SignApiService.selectCarListByGroup and returns the result, whose data
 * part is a list of SpotCheckCarGroupBean entries.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.model.SpotCheckCarGroupBean

suspend fun selectCarListByGroup(keyword: String):BaseResult<Any,List<SpotCheckCarGroupBean>>{
    return RetrofitManager.retrofit.create(SignApiService::class.java).selectCarListByGroup(keyword)
}
