/*
 * Fetches a TaskPreviewBean for a task id and type through ApiService, passing both unchanged in a
 * suspend call.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.TaskPreviewBean

suspend fun fenceTaskPreviewRequest(id: Int,type:Int): BaseResult<Any, TaskPreviewBean> = RetrofitManager.getRetrofit().create(ApiService::class.java).fenceTaskPreview(id, type)
