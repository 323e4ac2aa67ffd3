/*
 * Suspend wrapper that fetches one page of tasks and forwards every filter to subTaskList in the
 * declared order.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.TasksOngoingBean

/**
 * Nullable filters are forwarded as null, with no defaults or validation applied here.
 */
suspend fun subTaskListRequest(
    page: Int,
    size: Int,
    dateFrom: String?,
    dateTo: String?,
    fenceCycleId: Int?,
    fenceId: Int?,
    taskId: Int?,
    type: Int?,
    vkey: String?,
    userName: String?,
): BaseResult<CommonExtraInfoBean,List<TasksOngoingBean>> =
    RetrofitManager.retrofit.create(ApiService::class.java).subTaskList(page,size,dateFrom,dateTo,fenceCycleId,fenceId,taskId,type,vkey,userName)
