/*
 * Fetches fence management data as a FenceManagerBean by calling ApiService.fenceManagement
 * through RetrofitManager.retrofit, returned inside a BaseResult.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.FenceManagerBean

internal suspend fun FenceVm.fenceManagementRequest(): BaseResult<Any, FenceManagerBean> {
    return RetrofitManager.retrofit.create(ApiService::class.java).fenceManagement()
}
