/*
 * Asks ApiService to delete all SMS messages for the given sysUid and returns the untyped result
 * unchanged.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService

suspend fun smsDeleteAll(
    sysUid: Int
): BaseResult<Any, Any> {
    val mApiStores = RetrofitManager.getRetrofit().create(ApiService::class.java)
    return mApiStores.smsDeleteAll(sysUid)
}
