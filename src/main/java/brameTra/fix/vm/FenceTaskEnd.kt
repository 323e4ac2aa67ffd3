/*
 * Ends a fence task by id through ApiService, whose result carries no typed payload.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService

/**
 * A fixed 0 goes first, ahead of id.
 */
suspend fun fenceTaskEndRequest(id: Int): BaseResult<Any, Any> = RetrofitManager.getRetrofit().create(ApiService::class.java).fenceTaskEnd(0, id)
