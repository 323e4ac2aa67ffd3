/*
 * Suspends on a delete-classify call for one id through a newly created FixedAssetsApiService
 * proxy, and returns BaseResult as is.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

suspend fun fixedAssetsClassifyDeleteRequest(id: Int): BaseResult<Any, Any> {
    return RetrofitManager.retrofit.create(FixedAssetsApiService::class.java).fixedAssetsClassifyDelete(id)
}
