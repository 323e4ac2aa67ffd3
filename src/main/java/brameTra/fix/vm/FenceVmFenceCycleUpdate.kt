/*
 * Updates the existing periodic fence control setting with the given id, using the same fields as
 * the add request.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService

/**
 * 修改围栏周期布控
 */
suspend fun fenceCycleUpdateRequest(
    id: Int,
    cycleType: Int,
    name: String?,
    remark: String?,
    repeatDay: String?
): BaseResult<Any, Any> {
    val retrofit = RetrofitManager.getRetrofit().create(ApiService::class.java)
    // Arguments are passed by position, so their order must match the parameters of
    // fenceCycleUpdate.
    return retrofit.fenceCycleUpdate(id, cycleType, name, remark, repeatDay)
}
