/*
 * Suspend wrapper that fetches one page of car detail entries for the task with the given id.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.TasksOngoingDetailListBean

suspend fun subTaskCarDetailListRequest(
    page: Int,
    size: Int,
    id: Int,
): BaseResult<CommonExtraInfoBean,List<TasksOngoingDetailListBean>>{
    // The proxy is built from the shared RetrofitManager instance on each call, and nothing is
    // cached here.
    val api = RetrofitManager.retrofit.create(ApiService::class.java)
    return api.subTaskCarDetailList(page, size, id)
}
