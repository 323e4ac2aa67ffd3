/*
 * Deletes one periodic setting by id, suspending until the server replies, and no errors are
 * caught here.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService

/**
 * 删除周期性设置
 */
suspend fun fenceCycleDeleteRequest(id: Int): BaseResult<Any, Any> {
    val retrofit = RetrofitManager.getRetrofit().create(ApiService::class.java)
    return retrofit.fenceCycleDelete(id)
}
