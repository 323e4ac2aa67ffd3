/*
 * Suspending pass-through that sends invalidId and type to assetsExWarehouseInInValid and returns
 * its BaseResult, whose two payload types are both Any.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

suspend fun assetsExWarehouseInInValidRequest(
    invalidId: Int, type: Int
): BaseResult<Any, Any> {
    val api = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java)
    return api.assetsExWarehouseInInValid(invalidId, type)
}
