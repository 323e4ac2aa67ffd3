/*
 * Suspending update that sends an id, an optional sign image string and an integer status to the
 * service, returning its untyped BaseResult.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

suspend fun assetsSignUpdateRequest(
    id: Int,
    signImage: String?,
    status: Int,
): BaseResult<Any, Any> {
    val api = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java)
    return api.assetsSignUpdate(id, signImage, status)
}
