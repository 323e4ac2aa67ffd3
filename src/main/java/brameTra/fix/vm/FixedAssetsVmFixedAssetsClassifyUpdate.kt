/*
 * Suspends on an update-classify call that sends an id and a new name, and returns the unmodified
 * BaseResult.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

suspend fun fixedAssetsClassifyUpdateRequest(id: Int, name: String?): BaseResult<Any, Any> {
    return RetrofitManager.retrofit.create(FixedAssetsApiService::class.java).fixedAssetsClassifyUpdate(id,name)
}
