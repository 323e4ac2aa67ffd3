/*
 * Asks ApiService to delete the process with the given string id and returns the untyped
 * BaseResult unchanged.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

suspend fun carApplyProcessDelete(id: String): BaseResult<Any, Any> =
    RetrofitManager.getRetrofit().create(ApiService::class.java).carApplyProcessDelete(id)
