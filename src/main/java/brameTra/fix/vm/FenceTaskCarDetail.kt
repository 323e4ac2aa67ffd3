/*
 * Fetches one fence-task car record by id as a suspend call through the ApiService Retrofit
 * interface, returning its BaseResult unchanged.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.FenceTaskCarListBean

suspend fun fenceTaskCarDetailRequest(id: Int): BaseResult<Any, FenceTaskCarListBean> = RetrofitManager.getRetrofit().create(ApiService::class.java).fenceTaskCarDetail(id)
