/*
 * Requests one page of warehouses of the given size; a null keyword is passed to the API
 * unchanged.
 */
package brameTra.fix.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

suspend fun fixedAssetsWarehouseListRequest(
    page: Int,
    size: Int,
    keyword: String?
) = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java).fixedAssetsWarehouseList(page, size, keyword)
