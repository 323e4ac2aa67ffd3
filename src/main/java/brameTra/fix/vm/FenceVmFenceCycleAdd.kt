/*
 * Creates a periodic fence control setting from a cycle type plus an optional name, remark and
 * repeat-day string, and the reply carries no typed data.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService

/**
 * 新增围栏周期布控
 */
suspend fun fenceCycleAddRequest(
    cycleType: Int,
    name: String?,
    remark: String?,
    repeatDay: String?,

): BaseResult<Any, Any> {
    val retrofit = RetrofitManager.getRetrofit().create(ApiService::class.java)
    return retrofit.fenceCycleAdd(cycleType, name, remark, repeatDay)
}
