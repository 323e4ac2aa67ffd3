/*
 * Sends a delete request for the warehouse with this id through a Retrofit service proxy.
 */
package brameTra.fix.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

suspend fun fixedAssetsWarehouseDeleteRequest(id: Int) =
    RetrofitManager.retrofit.create(FixedAssetsApiService::class.java).fixedAssetsWarehouseDelete(id)
