/*
 * Sends id and cancelReason to ApiService.fenceTaskCarCancel and returns its untyped BaseResult.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService

/**
 * Exceptions from the call are not caught here.
 */
internal suspend fun FenceVm.fenceTaskCarCancelRequest(id : Int,cancelReason: String):BaseResult<Any,Any>{
    return RetrofitManager.retrofit.create(ApiService::class.java).fenceTaskCarCancel(id,cancelReason)
}
