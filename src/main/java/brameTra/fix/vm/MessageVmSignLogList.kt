/*
 * Fetches one page of sign-in records through ApiService.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService
import brameTra.main.model.CommonMsg

//获取签到记录
suspend fun signLogList(
    page: Int
): BaseResult<Any, List<CommonMsg>> {
    val mApiStores = RetrofitManager.getRetrofit().create(ApiService::class.java)
    // Page size is fixed at 20, so callers advance only the page number.
    return mApiStores.signLogList(page, 20)
}
