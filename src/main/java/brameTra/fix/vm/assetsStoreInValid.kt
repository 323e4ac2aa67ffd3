/*
 * Suspending pass-through of invalidId and type to assetsStoreInValid, shaped like the
 * warehouse-out variant but calling another service method.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

suspend fun assetsStoreInValidRequest(
    invalidId: Int,
    type: Int,
): BaseResult<Any, Any> {
    val api = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java)
    return api.assetsStoreInValid(invalidId, type)
}
