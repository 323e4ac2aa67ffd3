/*
 * Sends the overspeed value for the fences named in ids to ApiService.fenceOverspeedEdit and
 * returns its untyped BaseResult.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService

internal suspend fun FenceVm.fenceOverspeedEditRequest(ids: String, overspeed: Int): BaseResult<Any,Any> {
    return RetrofitManager.retrofit.create(ApiService::class.java).fenceOverspeedEdit(ids, overspeed)
}
