/*
 * Requests one page of inventory log entries and forwards every filter to the API in the same
 * order.
 */
package brameTra.fix.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

/**
 * Nullable filters go through as given, with no defaults or checks added here.
 */
suspend fun inventoryLogListRequest(
    page: Int,
    size: Int,
    type: Int?,
    dateFrom:String?,
    dateTo:String?,
    warehouseId:Int?,
    supplierId:Int?,
    keyword:String?
) = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java).inventoryLogList(page, size, type,dateFrom,dateTo,warehouseId,supplierId,keyword)
