/*
 * Passes status and id to cancelOrder on ApiService and returns its untyped BaseResult without
 * inspecting it.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

suspend fun cancelOrder(
    status: Int,
    id: Int
): BaseResult<Any, Any> = RetrofitManager.getRetrofit().create(ApiService::class.java).cancelOrder(status, id)
