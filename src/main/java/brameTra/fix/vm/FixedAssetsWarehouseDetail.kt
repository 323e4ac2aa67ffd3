/*
 * Fetches one warehouse's detail by id, always passing 1 as the second API argument.
 */
package brameTra.fix.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

suspend fun fixedAssetsWarehouseDetailRequest(id: Int) =
    RetrofitManager.retrofit.create(FixedAssetsApiService::class.java).fixedAssetsWarehouseDetail(id, 1)
