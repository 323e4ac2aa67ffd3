/*
 * Fetches the car groups tracked for a task, by id and type, as a list of TaskCarGroupBean in one
 * unpaged ApiService call.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.TaskCarGroupBean

suspend fun fenceTaskTrackCarListRequest(id: Int,type:Int): BaseResult<Any, List<TaskCarGroupBean>> = RetrofitManager.getRetrofit().create(ApiService::class.java).fenceTaskTrackCarList(id, type)
