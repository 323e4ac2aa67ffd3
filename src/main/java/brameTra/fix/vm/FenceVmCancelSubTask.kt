/*
 * Asks the server to cancel one fence sub-task, chosen by id, and sends the cancellation reason
 * with the request.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService

/**
 * 取消围栏子任务
 */
suspend fun cancelSubTaskRequest(id: Int, cancelReason: String):BaseResult<Any,Any> {
    val retrofit = RetrofitManager.getRetrofit().create(ApiService::class.java)
    return retrofit.cancelSubTask(id,cancelReason)
}
