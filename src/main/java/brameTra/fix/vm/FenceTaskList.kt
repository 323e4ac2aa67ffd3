/*
 * Requests one page of fence tasks as TaskAllBean items, along with the page's extra info, through
 * a Retrofit proxy of ApiService.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.TaskAllBean

/**
 * The filters default to null, so a caller may search by taskName or vkey alone, and all arguments
 * pass through unchanged and in order.
 */
suspend fun fenceTaskListRequest(page: Int,size:Int,fenceCycleId: Int? = null,fenceId:Int? = null,taskName:String? = null,vkey:String? = null): BaseResult<CommonExtraInfoBean, List<TaskAllBean>> = RetrofitManager.getRetrofit().create(ApiService::class.java).fenceTaskList(page, size, fenceCycleId, fenceId, taskName, vkey)
