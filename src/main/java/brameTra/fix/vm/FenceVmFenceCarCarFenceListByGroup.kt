/*
 * Fetches the car-group list for one fence, given its fence id.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.FenceCarGroupBean

/**
 * 获取围栏详情副任务列表
 */
suspend fun fenceCarCarFenceListByGroupRequest(fenceId: Int): BaseResult<Any, List<FenceCarGroupBean>> {
    // A new ApiService proxy is built on each call, and nothing here catches errors, so any
    // failure reaches the coroutine caller.
    val retrofit = RetrofitManager.getRetrofit().create(ApiService::class.java)
    return retrofit.fenceCarCarFenceListByGroup(fenceId)
}
