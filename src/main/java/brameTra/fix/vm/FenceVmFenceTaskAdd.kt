/*
 * Submits a new fence task to ApiService.fenceTaskAdd, forwarding name, fence ids, vkeys, cycle
 * id, execute times and remark.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService

internal suspend fun FenceVm.fenceTaskAddRequest(
    taskName: String?,
    fenceIds: String?,
    vkeys: String?,
    cycleId: Int?,
    executeTimes: String?,
    remark: String?
): BaseResult<Any,Any> {
    // Every argument is nullable and passed on as is; nothing is checked here.
    return RetrofitManager.retrofit.create(ApiService::class.java).fenceTaskAdd(taskName, fenceIds, vkeys, cycleId, executeTimes, remark)
}
