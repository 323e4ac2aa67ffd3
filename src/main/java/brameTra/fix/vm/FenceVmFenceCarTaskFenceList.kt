/*
 * Fetches the fences that belong to one fence sub-task, given the sub-task id.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.FenceRunInfoListsBean

/**
 * 获取围栏子任务所包含的围栏列表
 */
suspend fun fenceCarTaskFenceListRequest(id: Int): BaseResult<Any, List<FenceRunInfoListsBean>>  {
    // A fresh ApiService proxy is made per call, and any exception from the request propagates to
    // the caller.
    val retrofit = RetrofitManager.getRetrofit().create(ApiService::class.java)
    return retrofit.fenceCarTaskFenceList(id)
}
