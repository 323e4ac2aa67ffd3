/*
 * Fetches logistics tracking for one id via a Retrofit-created ApiService and returns the server's
 * wrapped result to the calling coroutine unchanged.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService
import brameTra.fix.model.LogisticsTrackingBean

suspend fun logisticsTracking(
    id: Int
): BaseResult<Any, LogisticsTrackingBean> {
    val mApiStores = RetrofitManager.getRetrofit().create(ApiService::class.java)
    return mApiStores.logisticsTracking(id)
}
