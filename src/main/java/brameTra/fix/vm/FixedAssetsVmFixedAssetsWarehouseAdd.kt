/*
 * Suspends on a warehouse-add request with name, user group ids and coordinates, and returns the
 * raw BaseResult.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

suspend fun fixedAssetsWarehouseAddRequest(name:String?,userGroupIds:String?,lat:Double,lng:Double): BaseResult<Any, Any> {
    // The fifth argument is fixed at 1 for every call.
    return RetrofitManager.retrofit.create(FixedAssetsApiService::class.java).fixedAssetsWarehouseAdd(name,userGroupIds,lat, lng,1)
}
