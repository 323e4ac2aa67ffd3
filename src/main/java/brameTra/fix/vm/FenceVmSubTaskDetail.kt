/*
 * Suspend wrapper that fetches a single task's details by id and returns the typed result
 * unchanged.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.TasksOngoingBean

suspend fun subTaskDetailRequest(
    id: Int,
): BaseResult<Any, TasksOngoingBean>{
    val api = RetrofitManager.retrofit.create(ApiService::class.java)
    return api.subTaskDetail(id)
}
