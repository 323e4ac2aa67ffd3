/*
 * Suspending call that sends an id and a status to the upCar endpoint and returns an untyped
 * result.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

suspend fun fetchUpCar(id: Int, status: Int): BaseResult<Any, Any> {
    val service = RetrofitManager.retrofit.create(ApiService::class.java)
    return service.upCar(id, status)
}
