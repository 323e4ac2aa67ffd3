/*
 * Runs the paged fence-task car list query as a suspend function on a Retrofit proxy of
 * ApiService.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.FenceTaskCarListBean

/**
 * The five filters default to null, so callers name only those they need, and all seven arguments
 * reach fenceTaskCarList in declaration order, with status last.
 */
suspend fun fenceTaskCarListRequest(page: Int,size:Int,fenceCycleId: Int? = null,fenceId:Int? = null,taskId:Int? = null,vkey:String? = null,status:Int? = null): BaseResult<CommonExtraInfoBean, List<FenceTaskCarListBean>> = RetrofitManager.getRetrofit().create(ApiService::class.java).fenceTaskCarList(page, size, fenceCycleId, fenceId, taskId, vkey,status)
