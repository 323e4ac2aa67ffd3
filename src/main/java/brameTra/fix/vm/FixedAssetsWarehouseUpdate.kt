/*
 * Sends a warehouse update by id with name, user group ids and coordinates, always appending 1 as
 * the final API argument.
 */
package brameTra.fix.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

suspend fun fixedAssetsWarehouseUpdateRequest(
    id: Int,
    name: String?,
    userGroupIds: String?,
    lat: Double,
    lng: Double
) = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java)
    .fixedAssetsWarehouseUpdate(id, name, userGroupIds, lat, lng, 1)
