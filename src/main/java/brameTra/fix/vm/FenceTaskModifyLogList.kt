/*
 * Loads one page of modification log entries for the task with the given id, passing page, size
 * and id to ApiService and returning the BaseResult list.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.TaskDetailLogBean

suspend fun fenceTaskModifyLogListRequest(page: Int,size: Int,id: Int): BaseResult<CommonExtraInfoBean, List<TaskDetailLogBean>> = RetrofitManager.getRetrofit().create(ApiService::class.java).fenceTaskModifyLogList(page,size,id)
