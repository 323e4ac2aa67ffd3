/*
 * Fetches the full detail of one fence task by id through ApiService, returning the BaseResult
 * with a FenceTaskDetailBean payload.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.FenceTaskDetailBean

suspend fun fenceTaskDetailRequest(id: Int): BaseResult<Any, FenceTaskDetailBean> = RetrofitManager.getRetrofit().create(ApiService::class.java).fenceTaskDetail(id)
