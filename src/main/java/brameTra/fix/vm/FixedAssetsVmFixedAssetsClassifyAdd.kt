/*
 * Suspends while an add-classify call goes through a Retrofit proxy of FixedAssetsApiService, and
 * returns the server's BaseResult unchanged.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

suspend fun fixedAssetsClassifyAddRequest(id: Int?, firstName: String?, secondName: String?): BaseResult<Any, Any> {
    return RetrofitManager.retrofit.create(FixedAssetsApiService::class.java).fixedAssetsClassifyAdd(id,firstName,secondName)
}
